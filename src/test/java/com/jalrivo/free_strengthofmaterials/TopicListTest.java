/*
 * Checks the topic list against the stub data. The first test checks the row texts and that
 * releasing a press on a title, and not pressing it, starts TopicDetail with the topic's id and
 * title. It then builds that detail screen from the captured intent and checks its title and text.
 * The second test serves broken data and checks that rows parsed before a bad entry are kept in
 * both lists.
 */
package com.jalrivo.free_strengthofmaterials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.RestStubServer;

@RunWith(RobolectricTestRunner.class)
public class TopicListTest {

    private RestStubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTopicsAndReleasingATitleOpensItsDetail() throws Exception {
        server = AppRun.serve(AppRun.STUB_DATA);
        MainActivity activity = AppRun.launchAndWaitForLists();
        RecyclerView topics = activity.topicList;
        // The stub data holds three topics and all three fit on screen, so the child count equals
        // the topic count.
        assertEquals(3, topics.getChildCount());
        assertEquals("Simple Stresses and Strains", AppRun.text(topics.getChildAt(0), R.id.topic_list_item));
        assertEquals("640", AppRun.text(topics.getChildAt(2), R.id.topic_views));

        TextView title = topics.getChildAt(1).findViewById(R.id.topic_list_item);
        assertEquals("Shear Force and Bending Moment", title.getText().toString());
        // The press alone must start nothing, because the row opens its topic only when the touch
        // is released.
        title.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Same position as the press, 10 ms later, so the view treats it as the end of the same
        // touch.
        title.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TopicDetail.class.getName(), opened.getComponent().getClassName());
        // The second row's id as served in the stub JSON, passed as a String.
        assertEquals("102", opened.getStringExtra("job_id"));
        assertEquals("Shear Force and Bending Moment", opened.getStringExtra("job_name"));

        // Builds the detail screen from the captured intent instead of letting the framework start
        // it.
        TopicDetail detail = Robolectric.buildActivity(TopicDetail.class, opened).setup().get();
        assertEquals("Shear Force and Bending Moment", detail.getTitle().toString());
        assertEquals("Shear Force and Bending Moment", AppRun.text(detail.getWindow().getDecorView(), R.id.topic_name));
    }

    @Test
    public void entriesMissingAKeyKeepTheRowsParsedBeforeThem() throws Exception {
        // Serves a data directory whose lists contain entries that lack a key.
        server = AppRun.serve("src/test/resources/broken-data");
        MainActivity activity = AppRun.launchAndWaitForLists();

        // Only the entry before the broken one survives in the topic list.
        assertEquals(1, activity.topicList.getChildCount());
        assertEquals("Kept Topic", AppRun.text(activity.topicList.getChildAt(0), R.id.topic_list_item));
        ListView videos = AppRun.videoList(activity);
        // getCount includes the footer, so it is subtracted to count video rows.
        assertEquals(2, videos.getCount() - videos.getFooterViewsCount());
        assertEquals("Kept Two", AppRun.text(videos.getChildAt(1), R.id.video_heading));
    }
}
