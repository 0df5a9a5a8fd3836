/*
 * Shows a list of TopicModel entries in a RecyclerView, one row per entry, with the topic title
 * and its view count. onCreateViewHolder inflates the row and GenericViewHolder looks up its child
 * views once. onBindViewHolder then fills those views from the model at the given position.
 * Lifting a finger on the title starts TopicDetail with that topic's id and title as extras. The
 * list handed to the constructor is the one read on every bind and count.
 */
package com.obnomex.free_specialelectricalmachines.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnomex.free_specialelectricalmachines.R;
import com.obnomex.free_specialelectricalmachines.TopicDetail;
import com.obnomex.free_specialelectricalmachines.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    HashMap<String, String> topicListMap;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private Context mContext;
    private List<TopicModel> mTopic;
    private LayoutInflater inflater = null;

    /**
     * Keeps the caller's list itself rather than a copy, so getItemCount and onBindViewHolder
     * always read whatever that list holds at the time.
     */
    public TopicAdapter(List<TopicModel> TopicObj, Context context) {
        mTopic = TopicObj;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is not
        // consulted, so every row uses this same layout.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_row_item, parent, false);
        return new GenericViewHolder(v);
    }

    private TopicModel getItem(int position) {
        return mTopic.get(position);
    }


    private ArrayList<HashMap<String, String>> topicData;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      final   GenericViewHolder genericViewHolder=(GenericViewHolder)holder;
        final TopicModel topicModelObj=mTopic.get(position);
        genericViewHolder.headingText.setText(topicModelObj.getTitle());
        genericViewHolder.views.setText(topicModelObj.getViews());
        // The listener captures this position's model, and it is replaced on each bind, so a
        // recycled row opens the topic it currently shows.
        genericViewHolder.headingText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up action starts the detail screen, so one tap launches it once
                // rather than on each down or move event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(mContext, TopicDetail.class);
                    intent.putExtra("job_id", topicModelObj.getId());
                    intent.putExtra("job_name", topicModelObj.getTitle());
                    mContext.startActivity(intent);
                }
                // Returning true consumes every touch event on the title, including the ones that
                // do not launch anything.
                return true;

            }
        });
    }


    @Override
    public int getItemCount() {
        return mTopic.size();
    }

    /**
     * Looks up the row's child views once when the row is created, so later binds reuse them
     * without searching the view tree again.
     */
    class GenericViewHolder extends RecyclerView.ViewHolder {

        private TextView headingText, reminder;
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
