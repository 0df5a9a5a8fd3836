/*
 * Binds a list of TopicModel objects to RecyclerView rows that show each topic's title and view
 * count. Every row uses the same layout and GenericViewHolder. Lifting a finger from a title opens
 * TopicDetail with that topic's id and title as extras.
 */
package com.jalrivo.free_strengthofmaterials.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivo.free_strengthofmaterials.R;
import com.jalrivo.free_strengthofmaterials.TopicDetail;
import com.jalrivo.free_strengthofmaterials.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private List<TopicModel> mTopic;
    private Context mContext;
    private LayoutInflater inflater = null;
    private ArrayList<HashMap<String, String>> topicData;
    HashMap<String, String> topicListMap;

    /**
     * Keeps the given list by reference; getItemCount and binding read it directly, so changes to
     * it need a notify call before they show.
     */
    public TopicAdapter(List<TopicModel> TopicObj, Context context) {
        mTopic = TopicObj;
        mContext = context;
    }

    /**
     * viewType is ignored; every row inflates search_list_row_item.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_row_item, parent, false);
        return new GenericViewHolder(v);
    }

    private TopicModel getItem(int position) {
        return mTopic.get(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        GenericViewHolder genericViewHolder = (GenericViewHolder) holder;
        final TopicModel topicModelObj = mTopic.get(position);
        genericViewHolder.headingText.setText(topicModelObj.getTitle());
        genericViewHolder.views.setText(topicModelObj.getViews());

        // Returning true consumes every touch on the title, so the title also receives the
        // matching ACTION_UP even after the finger moves off it. Only that lift starts
        // TopicDetail, once per gesture.
        genericViewHolder.headingText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(mContext, TopicDetail.class);
                    intent.putExtra("job_id", topicModelObj.getId());
                    intent.putExtra("job_name", topicModelObj.getTitle());
                    mContext.startActivity(intent);
                }
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mTopic.size();
    }

    /**
     * Looks up the row's views once, when the holder is created; onBindViewHolder fills only
     * headingText and views.
     */
    class GenericViewHolder extends RecyclerView.ViewHolder {
        private TextView headingText;
        private TextView views;
        private TextView reminder;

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
