/*
 * Reports whether any network is active, returning false when ConnectivityManager has no active
 * network info.
 */
package com.jalrivo.free_ae.utilsInternet;

import android.content.Context;
import android.net.ConnectivityManager;

public class InternetConnection {

    public static boolean checkConnection(Context context) {

        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() != null;
    }
}
