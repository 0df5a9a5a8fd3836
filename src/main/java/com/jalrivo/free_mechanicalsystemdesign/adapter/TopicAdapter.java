/*
 * Shows a list of TopicModel objects as RecyclerView rows, each with the topic's title and view
 * count, and opens TopicDetail when a touch on the title ends. onCreateViewHolder inflates one row
 * layout, onBindViewHolder fills it from mTopic by position, and getItemCount returns the size of
 * the same list. The adapter reads the caller's list directly, so the list must stay non-null and
 * match what is displayed.
 */
package com.jalrivo.free_mechanicalsystemdesign.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivo.free_mechanicalsystemdesign.R;
import com.jalrivo.free_mechanicalsystemdesign.TopicDetail;
import com.jalrivo.free_mechanicalsystemdesign.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private List<TopicModel> mTopic;
    private Context mContext;
    private ArrayList<HashMap<String, String>> topicData;
    HashMap<String, String> topicListMap;
    private LayoutInflater inflater = null;
    /**
     * Keeps the caller's list reference as is; the context is also the one that starts
     * TopicDetail.
     */
    public TopicAdapter(List<TopicModel> TopicObj, Context context) {
        this.mTopic = TopicObj;
        mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_row_item, parent, false);
        return new GenericViewHolder(v);
    }

    private TopicModel getItem(int position) {
        return mTopic.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates GenericViewHolder.
        final GenericViewHolder genericViewHolder = (GenericViewHolder) holder;
        final TopicModel topicModelObj = mTopic.get(position);
        genericViewHolder.headingText.setText(topicModelObj.getTitle());
        genericViewHolder.views.setText(topicModelObj.getViews());

        // Opens the topic detail screen when the title is released
        genericViewHolder.headingText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_UP starts the screen, so one tap opens it once rather than also on
                // DOWN or MOVE.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(mContext, TopicDetail.class);
                    // TopicDetail receives the topic's id and title under these two extra keys.
                    intent.putExtra("job_id", topicModelObj.getId());
                    intent.putExtra("job_name", topicModelObj.getTitle());
                    mContext.startActivity(intent);
                }
                // Returning true for every event, including ACTION_DOWN, keeps the rest of the
                // gesture coming to this listener, so the ACTION_UP arrives.
                return true;
            }
        });
    }


    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would throw here.
        return mTopic.size();
    }


    class GenericViewHolder extends RecyclerView.ViewHolder {
        private TextView headingText, views,reminder;
        private LinearLayout ad_layout;

        /**
         * Looks up all four child views once per holder; only headingText and views are filled
         * when binding.
         */
        public GenericViewHolder(View itemView) {
            super(itemView);
            headingText = itemView.findViewById(R.id.topic_list_item);
            views = itemView.findViewById(R.id.topic_views);
            reminder = itemView.findViewById(R.id.reminder_btn);
            ad_layout = itemView.findViewById(R.id.ad_layout);
        }


    }
}
