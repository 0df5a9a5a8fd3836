/*
 * Reports whether the device has an active network by asking ConnectivityManager for its active
 * network info.
 */
package com.jalrivo.free_artificialintelligence.utilsInternet;

import android.content.Context;
import android.net.ConnectivityManager;

public class InternetConnection {

    public static boolean checkConnection(Context context) {
        // A non-null result only means a network is active; it does not prove a server can be
        // reached.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

}
