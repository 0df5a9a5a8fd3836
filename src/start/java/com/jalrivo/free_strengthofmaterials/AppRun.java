package com.jalrivo.free_strengthofmaterials;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.RestStubServer;

/**
 * Runs the app the way the start command and the tests see it: serves stubs/server, points the
 * app's settings at it, launches MainActivity under Robolectric and waits until its lists arrive.
 */
public final class AppRun {

    static final String STUB_DATA = "stubs/server/data";
    private static final long DEADLINE_MILLIS = 20000;

    private AppRun() {
    }

    static RestStubServer serve(String dataDir) throws IOException {
        RestStubServer server = new RestStubServer(0, Paths.get(dataDir));
        System.setProperty("rest.url", server.restUrl());
        System.setProperty("youtube.thumb.url", server.thumbUrl());
        return server;
    }

    /** Launches MainActivity and waits until both of its lists have arrived and been laid out. */
    static MainActivity launchAndWaitForLists() {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("the topic and video lists", () -> {
            RecyclerView topics = activity.topicList;
            ListView videos = videoList(activity);
            return topics.getAdapter() != null && topics.getChildCount() == topics.getAdapter().getItemCount()
                    && videos.getAdapter() != null && videos.getChildCount() == videos.getAdapter().getCount();
        });
        return activity;
    }

    static ListView videoList(MainActivity activity) {
        YoutubeVideoListFragment fragment = (YoutubeVideoListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.video_list_container);
        return fragment.videoList;
    }

    /** Waits until every video row of the list shows a downloaded thumbnail. */
    static void waitForThumbnails(final ListView videos) {
        waitUntil("the thumbnails", () -> {
            for (int i = 0; i < videos.getChildCount() - videos.getFooterViewsCount(); i++) {
                if (((ImageView) videos.getChildAt(i).findViewById(R.id.youtube_thumb_view)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void waitUntil(String what, BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + DEADLINE_MILLIS;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            idle(20);
        }
    }

    /** Lets the main looper run for a while, in its own clock and in real time. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
