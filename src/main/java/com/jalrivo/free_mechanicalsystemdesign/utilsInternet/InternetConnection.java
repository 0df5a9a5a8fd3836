/*
 * Reports whether the device has an active network by checking that ConnectivityManager returns
 * active network info.
 */
package com.jalrivo.free_mechanicalsystemdesign.utilsInternet;

import android.content.Context;
import android.net.ConnectivityManager;

public class InternetConnection {
    /**
     * A non-null result shows only that a network is active, not that it is connected or reaches
     * the internet.
     */
    public static boolean checkConnection(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() != null;
    }
}
