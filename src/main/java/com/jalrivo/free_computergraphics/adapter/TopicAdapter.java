/*
 * Shows a list of TopicModel objects as RecyclerView rows, each with a title and a view count, and
 * opens TopicDetail when a title is touched. Every row uses the same layout whatever its view
 * type. onBindViewHolder looks up the model by position, fills the row's text views and adds a
 * touch listener that starts the activity with the topic's id and title as extras. The caller's
 * list is kept as given, not copied, and getItemCount returns its size.
 */
package com.jalrivo.free_computergraphics.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrivo.free_computergraphics.R;
import com.jalrivo.free_computergraphics.TopicDetail;
import com.jalrivo.free_computergraphics.model.TopicModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final static int TYPE_HEADER = 0;
    private final static int TYPE_ITEM = 1;
    private Context mContext;
    private List<TopicModel> mTopic;
    private LayoutInflater inflater = null;
    HashMap<String, String> topicListMap;
    private ArrayList<HashMap<String, String>> topicData;

    public TopicAdapter( List<TopicModel> TopicObj, Context context) {
        mTopic = TopicObj;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any viewType gets this same layout; attachToRoot is false because RecyclerView
            // attaches the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_list_row_item,
                    parent,
                    false);

            return new GenericViewHolder(v);

    }
    private TopicModel getItem(int position) {
        return mTopic.get(position);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


            GenericViewHolder genericViewHolder = (GenericViewHolder) holder;
            // Declared final so the anonymous touch listener can capture this row's model.
            final TopicModel topicModelObj = getItem(position);
            genericViewHolder.headingText.setText(topicModelObj.getTitle());
            genericViewHolder.views.setText(topicModelObj.getViews());


            // A new listener is set on each bind, replacing the one from the row's earlier
            // position when the holder is recycled.
            genericViewHolder.headingText.setOnTouchListener(new View.OnTouchListener() {
                @Override

                public boolean onTouch(View v, MotionEvent event) {


                    // Only the finger lift starts navigation, so the initial press alone opens
                    // nothing.
                    if (event.getAction() == MotionEvent.ACTION_UP) {

                        Intent intent = new Intent(mContext, TopicDetail.class);
                        // The extras are read back by these exact string keys, so a reader using
                        // other keys gets nothing.
                        intent.putExtra("job_id", topicModelObj.getId());
                        intent.putExtra("job_name", topicModelObj.getTitle());
                        mContext.startActivity(intent);
                    }
                    // Returning true for ACTION_DOWN is what lets the view keep getting the later
                    // ACTION_UP, and it also stops other touch handling on the title.
                    return true;
                }
            });

    }

    @Override
    public int getItemCount() {
        return mTopic.size();
    }



    /**
     * Caches the row's view lookups once per inflated row, so binding doesn't search the view tree
     * again.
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
