/*
 * Binds a list of topic models to RecyclerView rows, showing each topic's title and view count in
 * one shared row layout. The list given to the constructor is kept by reference, so getItemCount
 * and onBindViewHolder read its current size and entries. Each bind attaches a touch listener to
 * the title. On release, it opens TopicDetail through the stored context, passing that topic's id
 * and title as extras.
 */
package com.jalrivo.free_signalsandsystems.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivo.free_signalsandsystems.R;
import com.jalrivo.free_signalsandsystems.TopicDetail;
import com.jalrivo.free_signalsandsystems.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * <h1>TopicAdapter that will be used to display the topics</h1>
 */
public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list as given by the caller; adapter positions index straight into it.
     */
    private List<TopicModel> mTopic;


    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private LayoutInflater inflater=null;

    private ArrayList<HashMap<String, String>> topicData;
    HashMap<String, String> topicListMap;

    private Context mContext;

    /**
     * Both arguments are stored without copying or null checks. The context must be able to start
     * activities, because the title listener launches TopicDetail through it.
     */
    public TopicAdapter(List<TopicModel> TopicObj,Context context) {
        mTopic = TopicObj;
        mContext=context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
            // Every row uses the same layout whatever viewType is, so each holder is a
            // GenericViewHolder. Passing false for attachToRoot leaves adding the view to the
            // RecyclerView.
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_row_item, parent, false);
            return new GenericViewHolder(v);
    }

    /**
     * Returns the model at position; an index outside the list throws from List.get.
     */
    private TopicModel getItem(int position) {
        return mTopic.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The cast holds because onCreateViewHolder only creates GenericViewHolder instances.
            GenericViewHolder genericViewHolder = (GenericViewHolder) holder;
        // Final so the listener below captures this row's model. When a holder is recycled, the
        // next bind's setOnTouchListener replaces the old listener.
        final TopicModel topicModelObj = mTopic.get(position);

        genericViewHolder.headingText.setText(topicModelObj.getTitle());
            genericViewHolder.views.setText(topicModelObj.getViews());

            genericViewHolder.headingText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the release of a touch starts the activity, so one tap opens the detail
                    // screen once rather than for each down or move event.
                    if  (event.getAction() == MotionEvent.ACTION_UP) {
                        // Start activity
                        Intent intent;
                            intent = new Intent(mContext,TopicDetail.class);
                            // The receiving screen reads the id and title back under these same
                            // key strings.
                            intent.putExtra("job_id",topicModelObj.getId());
                            intent.putExtra("job_name",topicModelObj.getTitle());
                            mContext.startActivity(intent);
                    }
                    // Returning true consumes every touch event on the title, including down and
                    // move, so other touch or click handling on that view does not receive them.
                    return true;
                }
            });
    }




    /**
     * Follows the backing list's current size.
     */
    @Override
    public int getItemCount() {
        return mTopic.size();
    }


    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    class GenericViewHolder extends RecyclerView.ViewHolder  {
        /**
         * Found once per holder in the constructor, so later binds do not search the row layout
         * again.
         */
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
