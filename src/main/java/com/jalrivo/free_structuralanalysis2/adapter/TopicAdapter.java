/*
 * Shows a list of TopicModel entries in a RecyclerView. Each row uses the same layout and shows
 * the topic's title and view count. onCreateViewHolder inflates a row and wraps it in a
 * GenericViewHolder, which looks up the row's child views once. onBindViewHolder then fills those
 * views from the list entry at the given position. Lifting a finger from a title opens
 * TopicDetail, passing the topic's id and title as extras.
 */
package com.jalrivo.free_structuralanalysis2.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivo.free_structuralanalysis2.R;
import com.jalrivo.free_structuralanalysis2.TopicDetail;
import com.jalrivo.free_structuralanalysis2.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TopicModel> mTopic;
    private Context mContext;
    private ArrayList<HashMap<String, String>> topicData;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private LayoutInflater inflater = null;

    /**
     * The list is kept as the same object, not copied, so the caller's later changes to it change
     * what the adapter reports.
     */
    public TopicAdapter(List<TopicModel> TopicObj, Context context) {
        mTopic = TopicObj;
        mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same row layout. Passing the parent with attachToRoot false
        // gives the row the parent's layout params while leaving the attaching to RecyclerView.
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_list_row_item, parent, false);
        return new GenericViewHolder(v);
    }

    HashMap<String, String> topicListMap;

    private TopicModel getItem(int position) {
        return mTopic.get(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        GenericViewHolder genericViewHolder = (GenericViewHolder) holder;
        // The position must be between 0 and getItemCount() - 1, or the list lookup throws.
        final TopicModel topicModelObj = mTopic.get(position);

        genericViewHolder.headingText.setText(topicModelObj.getTitle());
        genericViewHolder.views.setText(topicModelObj.getViews());


        // A new listener is set on every bind and replaces the old one, so a recycled row opens
        // the topic it now shows.
        genericViewHolder.headingText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Acting only on ACTION_UP starts one activity per touch instead of one for each
                // down and move event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent jobdetail = new Intent(mContext, TopicDetail.class);
                    jobdetail.putExtra("job_id", topicModelObj.getId());
                    jobdetail.putExtra("job_name", topicModelObj.getTitle());
                    mContext.startActivity(jobdetail);
                }
                // Returning true consumes every event, so the title gets no ordinary click or
                // long-press handling.
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mTopic.size();
    }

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
