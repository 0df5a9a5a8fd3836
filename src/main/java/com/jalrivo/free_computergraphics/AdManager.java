/*
 * Builds and starts loading an interstitial ad for a given activity and ad unit. The ad goes into
 * a static field, so any code can reach it through getAd. getAd returns null until createAd has
 * run.
 */
package com.jalrivo.free_computergraphics;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    /**
     * Static and shared by all instances, so each createAd call replaces the ad that any other
     * instance made.
     */
    static InterstitialAd ad;
    private Activity activity;
    private String AD_UNIT_ID;

    AdManager(Activity activity,String AD_UNIT_ID) {
        this.activity = activity;
        this.AD_UNIT_ID=AD_UNIT_ID;
    }

    public void createAd() {

        ad = new InterstitialAd(activity);
        ad.setAdUnitId(AD_UNIT_ID);

        // The request marks two devices as test devices, so they receive test ads instead of live
        // ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("C2CA3010FFAFBD086887EBEB90673D48")
               .build();


        ad.loadAd(adRequest);
    }

    public static InterstitialAd getAd() {
        return ad;
    }


}
