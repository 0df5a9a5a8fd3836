/*
 * Loads an interstitial ad for an activity and ad unit, and keeps it in a static field that getAd
 * returns. getAd returns null until createAd has run, and each createAd call replaces the shared
 * ad.
 */
package com.jalrivo.free_thermodynamics;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    private Activity activity;
    private String AD_UNIT_ID;
    static InterstitialAd ad;

    AdManager(Activity activity, String AD_UNIT_ID)
    {
        this.activity = activity;
        this.AD_UNIT_ID = AD_UNIT_ID;
    }
    public void createAd() {
            ad = new InterstitialAd(activity);
            ad.setAdUnitId(AD_UNIT_ID);
            // Both registered test devices are sent test ads instead of live ones.
            final AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("C2CA3010FFAFBD086887EBEB90673D48")
                    .build();
            ad.loadAd(adRequest);
        }

    public static InterstitialAd getAd()
    {
        return ad;
    }
}
