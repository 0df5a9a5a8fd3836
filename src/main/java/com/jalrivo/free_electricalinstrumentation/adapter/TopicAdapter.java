/*
 * Shows a list of TopicModel objects in a RecyclerView, one row per topic with its title and view
 * count, and opens the TopicDetail activity when a title is tapped. The constructor keeps the
 * given list and context. onCreateViewHolder inflates a row and caches its views in a
 * GenericViewHolder, and onBindViewHolder fills that holder from the list entry at the given
 * position and attaches the tap handler. getItemCount sets how many positions the RecyclerView
 * will ask for.
 */
package com.jalrivo.free_electricalinstrumentation.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivo.free_electricalinstrumentation.R;
import com.jalrivo.free_electricalinstrumentation.TopicDetail;
import com.jalrivo.free_electricalinstrumentation.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    private LayoutInflater inflater = null;
    private Context mContext;

    /*Holds the Topic posts */
    private List<TopicModel> mTopic;

    private ArrayList<HashMap<String, String>> topicData;

    HashMap<String,String> topicListMap;

    public TopicAdapter(List<TopicModel> TopicObj, Context context) {
        // The list is kept by reference, not copied, so changes the caller makes to it show up
        // after a notify call.
        mTopic = TopicObj;
        mContext = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every row uses the same layout; attachToRoot is false because
        // the RecyclerView adds the row to parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_row_item, parent, false);
        return new GenericViewHolder(v);
    }


    private TopicModel getItem(int position){

        return mTopic.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final GenericViewHolder genericViewHolder = (GenericViewHolder) holder;
            final TopicModel topicModelObj = mTopic.get(position);
            genericViewHolder.headingText.setText(topicModelObj.getTitle());
            genericViewHolder.views.setText(topicModelObj.getViews());

            // Each bind sets a new listener, replacing the one from the holder's previous row, so
            // a recycled row opens the topic it now shows.
            genericViewHolder.headingText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Acting only on ACTION_UP launches the activity once per tap, after the
                    // finger lifts; returning true consumes every touch event on the title.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        Intent intent = new Intent(mContext, TopicDetail.class);
                        // The topic's id and title go to TopicDetail as extras under the keys
                        // job_id and job_name.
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

    class GenericViewHolder extends RecyclerView.ViewHolder {
        private TextView headingText;
        private TextView views;
        private LinearLayout ad_layout;
        private TextView reminder;
        /**
         * Looks up the row's views once per inflated row, so binding does not search the layout
         * again.
         */
        public GenericViewHolder(View itemView) {
            super(itemView);
            headingText = itemView.findViewById(R.id.topic_list_item);
            views = itemView.findViewById(R.id.topic_views);
            reminder=itemView.findViewById(R.id.reminder_btn);
            ad_layout = itemView.findViewById(R.id.ad_layout);
        }
    }
}
