/*
 * Reports whether the device has an active network, using ConnectivityManager. True means some
 * network is active, not that a server can be reached.
 */
package com.jalrivo.free_structuralanalysis2.utilsInternet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
    public static boolean checkConnection(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no default network.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) { // an active network exists
            return true;
        }
        return false;
    }
}
