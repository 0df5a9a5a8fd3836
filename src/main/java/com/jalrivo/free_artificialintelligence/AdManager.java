/*
 * Builds and loads an interstitial ad for one activity and ad unit, keeping it in a static field.
 * Other code reads it through getAd once createAd has run.
 */
package com.jalrivo.free_artificialintelligence;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    /**
     * Because this field is static, each createAd call replaces the ad every caller sees. Before
     * the first call, getAd returns null.
     */
    static InterstitialAd ad;
    private Activity activity;
    private String AD_UNIT_ID ;

    AdManager(Activity activity, String AD_UNIT_ID) {
        this.activity = activity;
        this.AD_UNIT_ID = AD_UNIT_ID;
    }

    public void createAd() {
        ad = new InterstitialAd(activity);
        ad.setAdUnitId(AD_UNIT_ID);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("C2CA3010FFAFBD086887EBEB90673D48")
                .build();
        ad.loadAd(adRequest);
    }

    public static InterstitialAd getAd() {
        return ad;
    }
}
