/*
 * Reports whether the device has an active network by asking the system ConnectivityManager for
 * its active network info.
 */
package com.jalrivo.free_electricalinstrumentation.utilsInternet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class InternetConnection {
    public static boolean checkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // A null result, meaning no active network, gives false; any non-null result gives true.
        if (networkInfo != null) {
            return true;
        } else
            return false;
    }
}
