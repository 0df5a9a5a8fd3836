/*
 * Stand-in for the YouTube Android Player API's player, which no registry serves and which needs
 * the YouTube app; a player is not rebuilt. Only what the app calls is here.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void cueVideo(String videoId);

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }
}
