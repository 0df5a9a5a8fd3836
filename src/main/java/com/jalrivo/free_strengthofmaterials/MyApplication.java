/*
 * Holds one analytics Tracker per TrackerName, created on first request with the shared property
 * id. Later calls return that same Tracker, so hits recorded anywhere in the app collect on one
 * object.
 */
package com.jalrivo.free_strengthofmaterials;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * The app's Application; it makes one analytics Tracker per TrackerName and keeps it.
 */
public class MyApplication extends Application {

    public enum TrackerName {
        APP_TRACKER
    }

    private final HashMap<TrackerName, Tracker> mTrackers = new HashMap<>();

    /**
     * Synchronized so that two first calls on different threads cannot create two trackers for one
     * name.
     */
    public synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(CommonUtilities.ANALYTICS_PROPERTY_ID));
        }
        return mTrackers.get(trackerId);
    }
}
