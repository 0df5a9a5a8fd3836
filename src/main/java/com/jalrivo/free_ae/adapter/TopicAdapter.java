/*
 * Shows a list of topics as rows that all use the same layout, each with the topic's title and
 * view count. A row whose title is touched and released opens TopicDetail with that topic's id and
 * title. The adapter keeps the caller's list by reference, and it both counts rows from that list
 * and binds them from it.
 */
package com.jalrivo.free_ae.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivo.free_ae.R;
import com.jalrivo.free_ae.TopicDetail;
import com.jalrivo.free_ae.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as passed, not copied, and each position indexes straight into
     * it.
     */
    private List<TopicModel> mTopic;

    private Context mContext;

    private ArrayList<HashMap<String, String>> topicData;

    HashMap<String, String> topicListMap;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private LayoutInflater inflater = null;

    public TopicAdapter(List<TopicModel> TopicObj, Context context) {

        mTopic = TopicObj;
        mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row layout does not depend on the view type. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_list_row_item, parent, false);
        return new GenericViewHolder(v);
    }


    private TopicModel getItem(int position) {
        return mTopic.get(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


                // This cast cannot fail because onCreateViewHolder only ever returns a
                // GenericViewHolder.
                final GenericViewHolder genericViewHolder = (GenericViewHolder) holder;
                final TopicModel topicModelObj = mTopic.get(position);


                genericViewHolder.headingText.setText(topicModelObj.getTitle());

                genericViewHolder.views.setText(topicModelObj.getViews());


                // Opens the topic detail screen when the title is released
                genericViewHolder.headingText.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Only ACTION_UP starts the screen, so one tap launches it once rather
                        // than on both the down and the up event.
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            Intent intent = new Intent(mContext, TopicDetail.class);
                            intent.putExtra("job_id", topicModelObj.getId());
                            intent.putExtra("job_name", topicModelObj.getTitle());

                            mContext.startActivity(intent);
                        }

                        // Returning true consumes every event, including ACTION_DOWN. Without that
                        // the view would not receive the later ACTION_UP, and nothing would open.
                        return true;
                    }

                });

            }

    @Override
    public int getItemCount() {

        return mTopic.size();

    }

    /**
     * Looks up the row's child views once for each inflated row, so that binding reuses them
     * instead of searching the view tree again.
     */
    class GenericViewHolder extends RecyclerView.ViewHolder {
        private TextView headingText;
        private TextView reminder;
        private TextView views;
        private LinearLayout ad_layout;

        public GenericViewHolder(View itemView) {
            super(itemView);

            headingText = itemView.findViewById(R.id.topic_list_item);
            views = itemView.findViewById(R.id.topic_views);
            reminder = itemView.findViewById(R.id.reminder_btn);
            ad_layout = itemView.findViewById(R.id.ad_layout);

        }


    }


}
