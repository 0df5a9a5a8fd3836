/*
 * Checks the video fragment with the stub data. Rows show the headings, channels and downloaded
 * 320-pixel-wide thumbnails. Tapping a row starts the player with that video's extras, and the
 * player cues the id it was given. Tapping a channel opens its YouTube URL and records an
 * analytics event, while tapping the footer starts nothing. Each test launches a fresh activity
 * and server.
 */
package com.jalrivo.free_strengthofmaterials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.analytics.Tracker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import stubserver.RestStubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    private RestStubServer server;
    private MainActivity activity;
    private ListView videos;

    @Before
    public void launch() throws Exception {
        // A fresh server and activity for each test, so hits and started intents from one test do
        // not leak into another.
        server = AppRun.serve(AppRun.STUB_DATA);
        activity = AppRun.launchAndWaitForLists();
        videos = AppRun.videoList(activity);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsVideosWithThumbnailsAndATapPlaysTheVideo() {
        // getCount includes the footer row, so two video entries give a count of three.
        assertEquals(2, videos.getCount() - videos.getFooterViewsCount());
        assertEquals("Stress and Strain Basics", AppRun.text(videos.getChildAt(0), R.id.video_heading));
        assertEquals("Structures Hour", AppRun.text(videos.getChildAt(1), R.id.channel));
        // Waits before reading the drawable, because thumbnails arrive on a background thread
        // after the rows are laid out.
        AppRun.waitForThumbnails(videos);
        ImageView thumbnail = videos.getChildAt(1).findViewById(R.id.youtube_thumb_view);
        // 320 is the width of the thumbnail image the stub server returns for this row.
        assertEquals(320, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        // The first hit on the shared tracker is the fragment's screen view.
        assertTrue(hits().get(0).get("screen").endsWith(": Video Fragment"));

        // A tap through the list's own touch handling, as a finger would make it, and not a direct
        // click call.
        tap(videos.getChildAt(1));
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerViewActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("vid-beams-02", play.getStringExtra("youtube_video_id"));
        assertEquals("Bending of Beams", play.getStringExtra("youtube_video_lecture_heading"));
        assertEquals("Bending stress in simply supported beams.", play.getStringExtra("youtube_video_lecture_desc"));

        View player = Robolectric.buildActivity(YoutubePlayerViewActivity.class, play).setup().get().getWindow().getDecorView();
        // The player view's text shows which id was cued, confirming onInitializationSuccess used
        // the id from the extra.
        assertEquals("Cued video: vid-beams-02", AppRun.text(player, R.id.youtube_player_view));
        assertEquals("Bending of Beams", AppRun.text(player, R.id.lecture_heading));
    }

    @Test
    public void aTapOnAChannelOpensItAndIsReported() {
        // performClick calls the channel view's click listener directly, without touch events.
        videos.getChildAt(0).findViewById(R.id.channel).performClick();

        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://www.youtube.com/channel/mechanics-lectures", browse.getDataString());
        // The most recent hit is read because the screen view was recorded before it.
        Map<String, String> click = hits().get(hits().size() - 1);
        assertEquals("(Youtube Video List fragment)ChannelUrl Clicked", click.get("action"));
    }

    @Test
    public void aTapOnTheFooterStartsNothing() {
        // The footer is the last child, and a tap on it must not open a player.
        tap(videos.getChildAt(videos.getChildCount() - 1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private List<Map<String, String>> hits() {
        Tracker tracker = ((MyApplication) activity.getApplication()).getTracker(MyApplication.TrackerName.APP_TRACKER);
        return tracker.getHits();
    }

    /** A finger's tap on a row of the list, as the list itself receives it. */
    private void tap(View row) {
        // getLeft and getTop are relative to the list, which matches the coordinates the list
        // expects in its own touch events.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        videos.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Released 20 ms after the press at the same spot, so the list sees a tap rather than a
        // long press or a scroll.
        videos.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        // ListView performs the item click from a runnable posted after the release, so the looper
        // must run before the started intent can be read.
        AppRun.idle(500);
    }
}
