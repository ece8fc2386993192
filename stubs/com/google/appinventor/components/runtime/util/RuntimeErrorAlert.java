// Stand-in for App Inventor's RuntimeErrorAlert, written from this project's callers: shows a
// runtime error in a dialog whose button ends the activity.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class RuntimeErrorAlert {
    public static void alert(Object context, boolean cancelable, String message, String title, String buttonText) {
        final Activity activity = (Activity) context;
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setNeutralButton(buttonText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }
}
