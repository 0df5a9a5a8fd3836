/*
 * Builds and loads an interstitial ad for a given activity and unit id. The ad is kept in a static
 * field so other code can get it through getAd.
 */
package com.jalrivo.free_computerhardware;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    private Activity activity;
    private String AD_UNIT_ID;
    /**
     * Shared by all instances: it is null until the first createAd call, and each later call
     * replaces it.
     */
    static InterstitialAd ad;

    AdManager(Activity activity,String AD_UNIT_ID){


        this.activity=activity;
        this.AD_UNIT_ID=AD_UNIT_ID;

    }

    public void createAd(){

        //initializing Interstitial Ad
        ad=new InterstitialAd(activity);
        ad.setAdUnitId(AD_UNIT_ID);


        AdRequest interstitialRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("C2CA3010FFAFBD086887EBEB90673D48")
                .build();

        // Loading is asynchronous, so getAd may return an ad that has not finished loading.
        ad.loadAd(interstitialRequest);

    }

    public static InterstitialAd getAd()
    {
        return ad;
    }



}
