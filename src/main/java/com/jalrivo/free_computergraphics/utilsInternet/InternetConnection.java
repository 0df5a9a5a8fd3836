/*
 * Reports whether the system ConnectivityManager has an active network, without testing whether
 * anything can actually be reached.
 */
package com.jalrivo.free_computergraphics.utilsInternet;

import android.content.Context;
import android.net.ConnectivityManager;

public class InternetConnection {
    public static boolean checkConnection(Context context)
    {
        ConnectivityManager conMgr= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(conMgr.getActiveNetworkInfo()!=null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }
}
