// Stand-in for App Inventor's AppInventorCompatActivity, written from this project's callers:
// the activity under every screen.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class AppInventorCompatActivity extends Activity {
    private static boolean classicMode;

    /** Whether screens take the classic look; set by the compiled screen before it is built. */
    public static void setClassicModeFromYail(boolean classic) {
        // Only stored here; App Inventor themes its screens by it.
        classicMode = classic;
    }
}
