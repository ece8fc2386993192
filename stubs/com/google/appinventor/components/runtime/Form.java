// Stand-in for App Inventor's Form, written from this project's callers: a screen. It builds
// its components through $define, fires its own events, and opens other screens of the app as
// activities of the same package.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

public abstract class Form extends AppInventorCompatActivity implements Component, ComponentContainer, HandlesEventDispatching {
    private static final int OTHER_SCREEN_REQUEST = 1;
    private static Form activeForm;

    private LinearLayout layout;
    private String otherScreenName;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    /** Creates the screen's components and registers its events. */
    public abstract void $define();

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public void $add(View view) {
        layout.addView(view);
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    /** No stand-in component has a step of its own to run once its properties are set. */
    public void callInitialize(Object component) {
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public void openAnotherScreen(String screenName) {
        otherScreenName = screenName;
        startActivityForResult(new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName),
                OTHER_SCREEN_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == OTHER_SCREEN_REQUEST) {
            // The result is read from the extra named result in this stub; App Inventor screens
            // return JSON text under APP_INVENTOR_RESULT.
            String result = data == null ? null : data.getStringExtra("result");
            EventDispatcher.dispatchEvent(this, "OtherScreenClosed", otherScreenName, result == null ? "" : result);
        }
    }

    public void closeApplication() {
        // Ends only this screen in this stub; App Inventor closes each screen down to Screen1,
        // then exits the process.
        finish();
    }

    // The properties. The bar here is always an action bar, its label comes from the manifest,
    // lists are shown as text and views keep their own sizes, so ActionBar, AppName,
    // ShowListsAsJson and Sizing have nothing to change.

    public void ActionBar(boolean enabled) {
    }

    public void AppName(String appName) {
    }

    public void BackgroundColor(int argb) {
        layout.setBackgroundColor(argb);
    }

    public void ScreenOrientation(String orientation) {
        // Other values, sensor and user among them, become unspecified in this stub; App Inventor
        // maps each to its own orientation.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void ShowListsAsJson(boolean json) {
    }

    public void ShowStatusBar(boolean show) {
        if (show) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void Sizing(String sizing) {
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar == null) {
            return;
        }
        if (visible) {
            bar.show();
        } else {
            bar.hide();
        }
    }
}
