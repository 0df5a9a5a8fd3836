/*
 * Starts the app by building the interstitial. When a network is active, it fetches the topic list
 * from the REST server with a Volley POST and adds the video-list fragment below it. onCreate must
 * give topicList its layout manager before sendTopicListRequest runs. The response callback then
 * runs on the main thread, parses the JSON "Response" array into TopicModel rows and sets a
 * TopicAdapter on that list. The request queue made for the call is stopped in onDestroy.
 */
package com.jalrivo.free_strengthofmaterials;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jalrivo.free_ae.utilsInternet.InternetConnection;
import com.jalrivo.free_strengthofmaterials.adapter.TopicAdapter;
import com.jalrivo.free_strengthofmaterials.model.TopicModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher: loads the interstitial, then, when a network is active, lists the topics and shows
 * the video list below them.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Stays null when onCreate finds no network; the tests read it directly to count the laid-out
     * rows.
     */
    RecyclerView topicList;
    /**
     * Only sendTopicListRequest creates it, so it is still null after the no-network return, which
     * is why onDestroy checks it.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        new AdManager(this, getString(R.string.interstitial_ad_unit_id)).createAd();

        // Returning here skips the list, the request and the fragment, so with no network nothing
        // is sent and the container stays empty.
        if (!InternetConnection.checkConnection(this)) {
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show();
            return;
        }

        topicList = findViewById(R.id.topic_list_view);
        topicList.setLayoutManager(new LinearLayoutManager(this));
        sendTopicListRequest();

        // On recreation the fragment manager restores the earlier fragment itself, so adding one
        // again would stack a second list in the container.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // The tests find that a "checkad" of 1 shows the interstitial once, while a fragment
            // added with 0 leaves the show count unchanged.
            arguments.putInt("checkad", 1);
            YoutubeVideoListFragment videoListFragment = new YoutubeVideoListFragment();
            videoListFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.video_list_container, videoListFragment).commit();
        }
    }

    private void sendTopicListRequest() {
        StringRequest topicRequest = new StringRequest(Request.Method.POST, CommonUtilities.restUrl(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                List<TopicModel> topics = new ArrayList<>();
                try {
                    JSONArray array = new JSONObject(response).getJSONArray("Response");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject topicObject = array.getJSONObject(i);
                        TopicModel topic = new TopicModel();
                        topic.setId(topicObject.getString("ID"));
                        topic.setTitle(topicObject.getString("title"));
                        topic.setViews(topicObject.getString("views"));
                        topics.add(topic);
                    }
                } catch (JSONException e) {
                    Log.e("MainActivity", "topic list not parsed", e);
                }
                // Runs even after a parse failure, so every response leaves the list with an
                // adapter, possibly an empty one.
                topicList.setAdapter(new TopicAdapter(topics, MainActivity.this));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request sets no adapter, so the list stays blank.
                Log.e("MainActivity", "topic list request failed", error);
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley sends this map as the form-encoded POST body.
                Map<String, String> parms = new HashMap<>();
                parms.put("subId", CommonUtilities.MY_APP_ID);
                parms.put("api_key", CommonUtilities.NEW_NOTES_KEY_FOR_REST);
                parms.put("method", CommonUtilities.TOPIC_METHOD_GET_TOPIC);
                return parms;
            }
        };
        // Each call makes a new queue; onDestroy stops it so its dispatcher threads do not outlive
        // the activity.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(topicRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
