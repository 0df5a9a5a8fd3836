/*
 * Builds and loads an interstitial ad for the given activity and ad unit, and keeps it in a static
 * field that getAd returns. createAd must run first, or getAd returns null.
 */
package com.jalrivo.free_operatingsystemcompscengg;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    private String AD_UNIT_ID;
    private Activity activity;
    /**
     * Static, so every instance shares one ad and each createAd call replaces it.
     */
    static InterstitialAd ad;

    AdManager(Activity activity, String AD_UNIT_ID) {
        this.activity=activity;
        this.AD_UNIT_ID=AD_UNIT_ID;
    }

    public void createAd(){
        ad=new InterstitialAd(activity);
        ad.setAdUnitId(AD_UNIT_ID);
        // The request lists two test device ids, so those devices receive test ads.
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("C2CA3010FFAFBD086887EBEB90673D48")
                .build();
        ad.loadAd(adRequest);
    }

    public static InterstitialAd getAd(){
        return ad;
    }

}
