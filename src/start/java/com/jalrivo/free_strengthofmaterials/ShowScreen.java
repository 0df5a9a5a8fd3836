/*
 * Drives the app end to end for a person to look at. It serves the stub data, launches
 * MainActivity and waits for both lists and every thumbnail. It then prints each visible topic and
 * video row and saves a drawing of the whole window as a PNG. The server is stopped however the
 * run ends.
 */
package com.jalrivo.free_strengthofmaterials;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubserver.RestStubServer;

/**
 * The start command (see README): serves stubs/server with its own data, launches MainActivity
 * under Robolectric, prints what the screen shows and writes a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {

    @Test
    public void show() throws Exception {
        RestStubServer server = AppRun.serve(AppRun.STUB_DATA);
        try {
            MainActivity activity = AppRun.launchAndWaitForLists();
            ListView videos = AppRun.videoList(activity);
            // Waits for the thumbnails first, so the screenshot shows images and not empty
            // thumbnail views.
            AppRun.waitForThumbnails(videos);

            StringBuilder screen = new StringBuilder("\n=== " + activity.getTitle() + " ===\nTopics:\n");
            RecyclerView topics = activity.topicList;
            // getChildCount counts only rows laid out on screen, so topics scrolled out of view
            // are not printed.
            for (int i = 0; i < topics.getChildCount(); i++) {
                View row = topics.getChildAt(i);
                screen.append("  ").append(AppRun.text(row, R.id.topic_list_item))
                        .append(" | views ").append(AppRun.text(row, R.id.topic_views))
                        .append(" | [").append(AppRun.text(row, R.id.reminder_btn)).append("]\n");
            }
            screen.append("Videos:\n");
            // The footer is the last child and has no video views, so it is left out of the count.
            for (int i = 0; i < videos.getChildCount() - videos.getFooterViewsCount(); i++) {
                View row = videos.getChildAt(i);
                screen.append("  [thumbnail] ").append(AppRun.text(row, R.id.video_heading))
                        .append(" | ").append(AppRun.text(row, R.id.Source)).append(' ')
                        .append(AppRun.text(row, R.id.channel)).append('\n');
            }

            View decor = activity.getWindow().getDecorView();
            // Uses the decor view's laid-out size, which the earlier waits ensure is set.
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            // FileOutputStream needs the target directory to exist already.
            File png = new File("target/screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            screen.append("Screenshot: ").append(png.getAbsolutePath()).append('\n');
            System.out.println(screen);
        } finally {
            // Stops the server even when a wait times out, so no listener outlives the run.
            server.stop();
        }
    }
}
