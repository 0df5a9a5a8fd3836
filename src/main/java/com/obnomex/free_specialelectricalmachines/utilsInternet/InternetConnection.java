/*
 * Reports whether the device currently has an active network, as returned by the system
 * connectivity service.
 */
package com.obnomex.free_specialelectricalmachines.utilsInternet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
    public static boolean checkConnection(Context context) {
        ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
        // Any non-null active network info yields true, whatever its type or state.
        if (activeNetwork != null) {
            // connected to the internet
            return true;
        } else {
            // not connected to the internet
            return false;
        }
    }
}
