/*
 * Loads a list of videos from the REST endpoint and shows them in a ListView. Tapping a row opens
 * a player screen, and tapping a channel name opens that channel's page. onCreateView finds the
 * list and progress bar, adds the footer, reports the screen view, shows an interstitial when the
 * checkad argument is 1, and only then calls sendVideoListRequest, whose callbacks use those
 * views. Each parsed JSON entry becomes a map keyed by the VIDEO_ constants, and VideoListAdapter
 * and the click handlers read those same maps. onDestroyView stops the request queue built for the
 * call.
 */
package com.jalrivo.free_strengthofmaterials;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.youtube.player.YouTubeThumbnailView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeVideoListFragment extends Fragment{

    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;
    ListView videoList ;

    VideoListAdapter videoListAdapter;


    /**
     * Keys of the per-video maps that onResponse builds and that VideoListAdapter and the item
     * click handler read.
     */
    static final String VIDEO_KEY_LECTURE_ID    = "video_lecture_id";
    static final String VIDEO_KEY_ID            = "video_id";
    static final String VIDEO_KEY_SUBJECT_NAME  = "video_subject_name";
    static final String VIDEO_CHANNEL_NAME      = "channelName";
    static final String VIDEO_CHANNEL_URL      = "channelUrl";
    static final String VIDEO_KEY_DURATION      = "video_duration";
    static final String VIDEO_KEY_SUBJECT_ID    = "video_subject_id";
    static final String VIDEO_KEY_MODULE_ID    = "video_module_id";
    static final String VIDEO_KEY_YOUTUBE_ID    = "video_youtube_id";
    static final String VIDEO_KEY_YOUTUBE_TITLE    = "video_youtube_title";
    static final String VIDEO_KEY_YOUTUBE_DESCRIPTION    = "video_youtube_description";
    static final String VIDEO_KEY_YOUTUBE_THUMB_LARGE   = "video_youtube_thumb_large";
    static final String VIDEO_KEY_YOUTUBE_THUMB_SMALL    = "video_youtube_thumb_small";
    static final String VIDEO_KEY_SPONCERED_BY_THUMB_URL    = "video_sponcr_thumb_url";

    Tracker mTracker;
    LinearLayout video_ad_layout;
    ProgressBar progressBar;
    RequestQueue requestQueue;
    /**
     * Copied from the fragment argument of the same name; the value 1 makes onCreateView show the
     * interstitial held by AdManager, if there is one.
     */
    int checkad;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_youtube_video_main,container,false);
        // getArguments must hold a Bundle or this call throws; a Bundle without checkad reads as
        // 0, so no ad is shown.
        checkad = getArguments().getInt("checkad");
        videoList = v.findViewById(R.id.video_list_view);

        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.video_list_footer,null,false);

        // Added before any adapter is set, since the adapter is only attached once the response
        // arrives. It is not selectable, so a tap on it reaches no item click.
        videoList.addFooterView(footerView, null, false);

        mTracker = ((MyApplication) getActivity().getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        mTracker.setScreenName(getResources().getString(R.string.app_name) + ": Video Fragment");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        if (checkad == 1) {
            final InterstitialAd ad = AdManager.getAd();
            if (ad != null) {
                Log.e("Response AD", "Called1");
                ad.show();}
        }
        // Stays visible until the response or error callback hides it.
        progressBar = v.findViewById(R.id.video_progressBar);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(4);
        sendVideoListRequest();

        return v;
    }



    /**
     * Posts a form-encoded request, with the body from getParams, to CommonUtilities.restUrl and
     * fills the list from the reply. Volley calls both listeners on the main thread, so they may
     * touch views directly.
     */
    private void sendVideoListRequest() {

        String url = CommonUtilities.restUrl();
        StringRequest videoListRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Hides the bar as soon as any reply arrives, even one that later fails to parse.
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);

                final ArrayList<HashMap<String, String>> videoDataList = new ArrayList<>();

                // A parse failure on any entry, such as a missing field, ends the loop through
                // JSONException. Entries parsed before it stay listed, because their adapter was
                // already set.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The reply must be an object whose Response member is an array; otherwise
                    // nothing is listed.
                    JSONArray array = jsonObject.getJSONArray("Response");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject videoObject = array.getJSONObject(i);

                        HashMap<String, String> map = new HashMap<>();

                        map.put(VIDEO_KEY_LECTURE_ID, videoObject.getString("ID"));
                        map.put(VIDEO_KEY_YOUTUBE_ID, videoObject.getString("YouTubeId"));
                        map.put(VIDEO_KEY_YOUTUBE_TITLE, videoObject.getString("title"));
                        map.put(VIDEO_KEY_YOUTUBE_DESCRIPTION, videoObject.getString("description"));
                        map.put(VIDEO_KEY_YOUTUBE_THUMB_LARGE, videoObject.getString("thumbnailLarge"));
                        map.put(VIDEO_KEY_YOUTUBE_THUMB_SMALL, videoObject.getString("thumbnailSmall"));
                        map.put(VIDEO_CHANNEL_NAME, videoObject.getString("channelName"));
                        map.put(VIDEO_CHANNEL_URL, videoObject.getString("channelUrl"));


                        videoDataList.add(map);

                        // This sits inside the loop, so an adapter is set after each entry.
                        // Because onResponse already runs on the main thread, runOnUiThread runs
                        // the block at once. With three entries the adapter is replaced three
                        // times, each time wrapping the same growing list, and the last one shows
                        // all three. The getActivity check skips this once the fragment is
                        // detached.
                        if (videoDataList.size() != 0 && getActivity()!= null) {

                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    videoListAdapter = new VideoListAdapter(getActivity(), videoDataList);
                                    videoList.setAdapter(videoListAdapter);
                                    videoListAdapter.notifyDataSetChanged();

                                    // Reattached with each new adapter; it captures videoDataList,
                                    // the same list the adapter shows, so click positions line up
                                    // with rows.
                                    videoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                                            // position indexes videoDataList directly; the footer
                                            // is not selectable, so no tap on it arrives here.
                                            String videoId = videoDataList.get(position).get(VIDEO_KEY_YOUTUBE_ID);
                                            String lectureHeading = videoDataList.get(position).get(VIDEO_KEY_YOUTUBE_TITLE);
                                            String lectureSubHeading = videoDataList.get(position).get(VIDEO_KEY_SUBJECT_NAME);
                                            String lectureDesc = videoDataList.get(position).get(VIDEO_KEY_YOUTUBE_DESCRIPTION);

                                            // Hands the YouTube id, title, subheading and
                                            // description to the player screen under these fixed
                                            // extra names.
                                            Intent intent = new Intent(getActivity(), YoutubePlayerViewActivity.class);
                                            intent.putExtra("youtube_video_id", videoId);
                                            intent.putExtra("youtube_video_lecture_heading", lectureHeading);
                                            intent.putExtra("youtube_video_lecture_subHeadeing", lectureSubHeading);
                                            intent.putExtra("youtube_video_lecture_desc", lectureDesc);
                                            startActivity(intent);

                                        }
                                    });
                                }
                            });

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            // Network and server errors hide the progress bar and say that the videos could not
            // be loaded.
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(progressBar.getContext(), R.string.video_list_error, Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> parms = new HashMap<>();
                parms.put("subId", CommonUtilities.MY_APP_ID);
                parms.put("api_key", CommonUtilities.NEW_NOTES_KEY_FOR_REST);
                parms.put("method", CommonUtilities.VIDEO_METHOD_GET_VIDEO);
                return parms;
            }
        };

        // A new request queue is created on every call; onDestroyView stops it.
        requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(videoListRequest);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // requestQueue is set by sendVideoListRequest, which onCreateView always calls, so it is
        // non-null here. Stopping it halts its dispatchers, so no further queued work runs once
        // the view is gone.
        requestQueue.stop();
    }

    /**
     * Turns the shared list of video maps into rows. It keeps a reference to the list rather than
     * a copy, so entries added later show after notifyDataSetChanged.
     */
    public class VideoListAdapter extends BaseAdapter {

        private Activity activity;
        private ArrayList<HashMap<String, String>> video_data;
        private LayoutInflater inflater=null;
        boolean isChecked=false;

        public VideoListAdapter(Activity activity, ArrayList<HashMap<String, String>> videoData) {
            this.activity = activity;
            this.video_data = videoData;
            inflater = (LayoutInflater)this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public int getCount() {
            return video_data.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position rather than the map; callers read rows from video_data
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the ListView supplies one and inflates a row only when it
            // does not. The child views are still looked up again on every call, because no holder
            // is stored on the row.
            View vi = convertView;
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                vi = inflater.inflate(R.layout.video_list_row_item, null);
            }

            HashMap<String, String> videoMap = video_data.get(position);
            UserHolder holder = new UserHolder();

            holder.videoHeading = vi.findViewById(R.id.video_heading);
            holder.videoSubHeading = vi.findViewById(R.id.video_sub_heading);
            holder.videoTiming = vi.findViewById(R.id.video_duration);
            holder.Channel = vi.findViewById(R.id.channel);
            holder.Source = vi.findViewById(R.id.Source);

            holder.youTubeThumbnailView = vi.findViewById(R.id.youtube_thumb_view);

            // The font is loaded from assets on every bind and is applied only to the heading and
            // subheading.
            final Typeface type = Typeface.createFromAsset(getActivity().getAssets(), "DroidSerif-Regular.ttf");

            holder.Channel.setText(videoMap.get(VIDEO_CHANNEL_NAME));
            holder.videoHeading.setText(videoMap.get(VIDEO_KEY_YOUTUBE_TITLE));
            holder.videoSubHeading.setText(videoMap.get(VIDEO_KEY_SUBJECT_NAME));
            holder.videoTiming.setText(videoMap.get(VIDEO_KEY_DURATION));

            holder.videoHeading.setTypeface(type);
            holder.videoSubHeading.setTypeface(type);

            // The row position is kept in the tag so the click handler can find its channel URL
            holder.Channel.setTag(position);
            holder.Channel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    mTracker.send(new HitBuilders.EventBuilder()
                                    .setCategory("Action")
                                    .setAction("(Youtube Video List fragment)ChannelUrl Clicked")
                                    .build()
                    );
                    // The tag and listener are both reset on each bind, so the position read here
                    // matches whichever row this view currently shows.
                    int position = (Integer) v.getTag();
                    HashMap<String, String> videoMap2 = video_data.get(position);
                    // Parses the channelUrl field from the JSON; the view intent goes to whichever
                    // app handles that URI.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoMap2.get(VIDEO_CHANNEL_URL)));
                    startActivity(browserIntent);
                }
            });

            // Joins the configured base, the YouTube id and /mqdefault.jpg; for id abc the address
            // ends in abc/mqdefault.jpg.
            String img_url = CommonUtilities.youtubeThumbUrl() + videoMap.get(VIDEO_KEY_YOUTUBE_ID) + "/mqdefault.jpg";
            SimpleYoutubeHelper.DownloadThumbnailImageYoutubeVideo(img_url, holder.youTubeThumbnailView);
            return vi;
        }

        /**
         * Groups one row's views for a single bind; getView builds it afresh each time and does
         * not keep it on the view.
         */
        class UserHolder {
            TextView videoHeading, videoSubHeading, videoTiming, Channel, Source;

            YouTubeThumbnailView youTubeThumbnailView;
        }

    }

    /**
     * Fetches one image from the first URL off the main thread and sets it on the given ImageView
     * when decoding succeeds.
     */
    private class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        ImageView bmImage;

        public DownloadImageTask(ImageView bmImage) {
            this.bmImage = bmImage;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            String urldisplay = urls[0];
            Bitmap icon = null;
            // Any failure to open or decode the URL is logged and yields a null bitmap.
            try {
                InputStream inputStream = new URL(urldisplay).openStream();
                icon = BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
                e.printStackTrace();
            }
            return icon;
        }

        @Override
        protected void onPostExecute(Bitmap result) {

            // A null result leaves the image view as it was.
            if (result != null) {
                bmImage.setImageBitmap(result);
            }
        }
    }
}
