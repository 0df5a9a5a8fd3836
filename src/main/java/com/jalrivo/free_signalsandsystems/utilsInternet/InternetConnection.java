/*
 * Returns true when ConnectivityManager reports an active network and false when it reports none.
 */
package com.jalrivo.free_signalsandsystems.utilsInternet;

import android.content.Context;
import android.net.ConnectivityManager;

public class InternetConnection {

    public static boolean checkConnection(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo()!=null;
    }

}
