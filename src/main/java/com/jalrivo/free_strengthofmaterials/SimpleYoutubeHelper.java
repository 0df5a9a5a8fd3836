/*
 * Fetches an image from a URL on a new background thread for each call, with no caching, and posts
 * the decoded bitmap to the main thread to set on a YouTube thumbnail view.
 */
package com.jalrivo.free_strengthofmaterials;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.youtube.player.YouTubeThumbnailView;

import java.io.InputStream;
import java.net.URL;

public class SimpleYoutubeHelper {

    /**
     * Downloads the image off the main thread and sets it on the view; a failed download leaves the
     * view as it was.
     */
    public static void DownloadThumbnailImageYoutubeVideo(final String url, final YouTubeThumbnailView view) {
        // Built on the main looper because views may only be changed on the main thread, whichever
        // thread calls this.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream inputStream = new URL(url).openStream()) {
                    final Bitmap thumbnail = BitmapFactory.decodeStream(inputStream);
                    // decodeStream returns null for data it cannot decode, and then nothing is
                    // posted.
                    if (thumbnail != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(thumbnail);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Catches every failure, including a malformed URL, logs it and does not
                    // retry.
                    Log.e("SimpleYoutubeHelper", "thumbnail not downloaded: " + url, e);
                }
            }
        }).start();
    }
}
