/*
 * Plays one lecture. It reads the video id and the three texts from the launching intent, then
 * starts the YouTube player asynchronously with this activity as its listener.
 * onInitializationSuccess later cues the stored id. The id must therefore be read before
 * initialize is called.
 */
package com.jalrivo.free_strengthofmaterials;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/**
 * Shows one lecture video: cues its YouTube id and shows its heading, sub-heading and description.
 */
public class YoutubePlayerViewActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    /**
     * Kept in a field because the player is ready only later, in the callback, and not within
     * onCreate.
     */
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        videoId = getIntent().getStringExtra("youtube_video_id");
        ((TextView) findViewById(R.id.lecture_heading)).setText(getIntent().getStringExtra("youtube_video_lecture_heading"));
        ((TextView) findViewById(R.id.lecture_sub_heading)).setText(getIntent().getStringExtra("youtube_video_lecture_subHeadeing"));
        ((TextView) findViewById(R.id.lecture_desc)).setText(getIntent().getStringExtra("youtube_video_lecture_desc"));
        YouTubePlayerView playerView = findViewById(R.id.youtube_player_view);
        // The result arrives through this activity's OnInitializedListener methods.
        playerView.initialize(CommonUtilities.YOUTUBE_DEVELOPER_KEY, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player already holds its earlier video and position, so cueing again would
        // reset it; cueVideo loads the video without starting playback.
        if (!wasRestored) {
            player.cueVideo(videoId);
        }
    }
}
