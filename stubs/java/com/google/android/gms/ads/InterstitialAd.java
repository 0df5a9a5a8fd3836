/*
 * Stand-in for the Google Mobile Ads SDK's interstitial, which no registry serves; an ad service is
 * not rebuilt. It never reaches an ad network, so it never loads, and show() displays nothing. It
 * keeps what it was given so that a test can read it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdRequest request;
    private int showCalls;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        Log.i("InterstitialAd", "stand-in: no ad network, " + adUnitId + " is not loaded");
    }

    public AdRequest getRequest() {
        return request;
    }

    public void show() {
        showCalls++;
        Log.i("InterstitialAd", "stand-in: " + adUnitId + " is not loaded, nothing shown");
    }

    public int getShowCalls() {
        return showCalls;
    }
}
