/*
 * Checks the start's side effects against the stub server. With a network, launching builds the
 * interstitial with the app's unit id and two test devices and shows it once. With no active
 * network, the start shows the no-internet toast, adds no video fragment and sends nothing. Each
 * test starts its own server, which the After method stops.
 */
package com.jalrivo.free_strengthofmaterials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashSet;

import stubserver.RestStubServer;

@RunWith(RobolectricTestRunner.class)
public class AdAndNetworkTest {

    private RestStubServer server;

    @After
    public void stopServer() {
        // Every test assigns server on its first line, so it is set here.
        server.stop();
    }

    @Test
    public void startCreatesTheInterstitialAndOnlyACheckadOfOneShowsIt() throws Exception {
        server = AppRun.serve(AppRun.STUB_DATA);
        MainActivity activity = AppRun.launchAndWaitForLists();

        // AdManager keeps the ad it made statically, so the test reaches it without holding the
        // manager.
        InterstitialAd ad = AdManager.getAd();
        assertEquals(activity.getString(R.string.interstitial_ad_unit_id), ad.getAdUnitId());
        assertEquals(new LinkedHashSet<>(Arrays.asList("B3EEABB8EE11C2BE770B684D95219ECB", "C2CA3010FFAFBD086887EBEB90673D48")),
                ad.getRequest().getTestDevices());
        // One show call comes from the fragment that MainActivity added with "checkad" 1.
        assertEquals(1, ad.getShowCalls());

        Bundle noAd = new Bundle();
        noAd.putInt("checkad", 0);
        YoutubeVideoListFragment withoutAd = new YoutubeVideoListFragment();
        withoutAd.setArguments(noAd);
        // commitNow runs the fragment's creation synchronously, so any show it would trigger has
        // happened before the next assertion.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.video_list_container, withoutAd).commitNow();
        assertEquals(1, ad.getShowCalls());
    }

    @Test
    public void withoutANetworkTheStartSaysSoAndRequestsNothing() throws Exception {
        server = AppRun.serve(AppRun.STUB_DATA);
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the start takes its no-internet branch.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives any request that had been started a second to reach the server before the count is
        // read.
        AppRun.idle(1000);

        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.video_list_container));
        // Zero recorded requests proves the topic request and the video request were both skipped.
        assertEquals(0, server.requestCount());
    }
}
