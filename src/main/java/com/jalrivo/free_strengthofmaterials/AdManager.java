/*
 * Builds and loads an interstitial ad for the stored activity and ad unit id. It keeps the ad in a
 * static field, and getAd returns it; getAd returns null until createAd has run.
 */
package com.jalrivo.free_strengthofmaterials;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    private Activity activity;
    private String AD_UNIT_ID;

    AdManager(Activity activity, String AD_UNIT_ID){

        this.activity=activity;
        this.AD_UNIT_ID=AD_UNIT_ID;

    }
    /**
     * Shared across all AdManager instances; each createAd call replaces it with a new ad.
     */
    static InterstitialAd ad;
    public void createAd(){
        ad=new InterstitialAd(activity);
        ad.setAdUnitId(AD_UNIT_ID);
        // The request registers two test devices before it is built and loaded.
        AdRequest adRequest = new AdRequest.Builder().
                addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").
                   addTestDevice("C2CA3010FFAFBD086887EBEB90673D48").
                build();
        ad.loadAd(adRequest);
    }

    static public InterstitialAd getAd(){
        return ad;
    }

}
