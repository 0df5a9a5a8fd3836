package com.jalrivo.free_internalcombustionengine;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads an interstitial ad into a static field shared by every instance.
 */
public class AdManager {
    private String AD_UNIT_ID;
    AdManager(Activity activity,String AD_UNIT_ID){
        this.activity = activity;
        this.AD_UNIT_ID = AD_UNIT_ID;


    }

    private Activity activity;
   /**
    * Each createAd call replaces it. getAd returns null before the first call.
    */
   static InterstitialAd ad;

    public void createAd(){
        ad = new InterstitialAd(activity);
        ad.setAdUnitId(AD_UNIT_ID);
        // Create an ad request. Check logcat output for the hashed device ID to
        // get test ads on a physical device. e.g.
        // "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("C27B7772440CC259F3FEBEE8CAD1DCAA")

                .build();
        // Loading is asynchronous, so the ad may not be ready yet.
        ad.loadAd(adRequest);
    }

    public static InterstitialAd getAd(){
        return ad;
    }
}
