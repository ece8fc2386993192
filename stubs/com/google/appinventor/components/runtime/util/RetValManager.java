// Stand-in for App Inventor's RetValManager, written from this project's callers. There is no
// companion app here to send errors to, so they are logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
