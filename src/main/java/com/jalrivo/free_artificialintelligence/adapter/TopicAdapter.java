/*
 * Binds a list of TopicModel entries into RecyclerView rows, each showing the topic's title and
 * view count. Every row, whatever its view type, is inflated from the same row layout and wrapped
 * in GenericViewHolder. Lifting a finger on a row's title starts TopicDetail with the topic's id
 * and title as extras. The adapter keeps the caller's list rather than a copy, so binding and item
 * count follow whatever that list holds.
 */
package com.jalrivo.free_artificialintelligence.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivo.free_artificialintelligence.R;
import com.jalrivo.free_artificialintelligence.TopicDetail;
import com.jalrivo.free_artificialintelligence.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TopicModel> mTopic;
    private LayoutInflater inflater = null;
    private Context mContext;
    private ArrayList<HashMap<String, String>> topicData;
    HashMap<String, String> topicListMap;


    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;


    public TopicAdapter(List<TopicModel> TopicObj, Context context) {
        mTopic = TopicObj;

        mContext = context;



    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        // The viewType argument is ignored, so every row gets this layout; attachToRoot is false
        // because the RecyclerView attaches the row itself.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_row_item, parent,
                false);
        return new GenericViewHolder(v);



    }

    private TopicModel getItem(int position) {
        return mTopic.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final GenericViewHolder genericViewHolder = (GenericViewHolder) holder;
        // Position indexes the held list directly, and the model is made final so the listener
        // below keeps the model of the row bound here.
        final TopicModel topicModelObj = mTopic.get(position);
        genericViewHolder.headingText.setText(topicModelObj.getTitle());
        genericViewHolder.views.setText(topicModelObj.getViews());

        // A new listener is set on every bind, so a recycled holder never opens the topic it
        // showed before.
        genericViewHolder.headingText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only ACTION_UP starts the screen, so one tap launches it once; returning true
                // consumes every touch event, including the down, so the view's own click handling
                // never runs.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(mContext, TopicDetail.class);
                    // The receiving screen must read these exact keys to get the id and title.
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
        // The count is read from the held list each time, so changes to that list need a matching
        // notify call.
        return mTopic.size();
    }


    /**
     * The four child views are looked up once per inflated row; binding only writes to the heading
     * and views fields.
     */
    class GenericViewHolder extends RecyclerView.ViewHolder {
        private TextView headingText, views, reminder;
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
