// Stand-in for the ConnectionChecker extension, which no registry serves, written from this
// project's callers: CheckConnection requests a URL on a background thread and fires
// OnConnectionStatus with the response code on the screen's thread, or -1 when no answer came.
// The URL is the system property connectionchecker.url, by default the app's data host.
package com.rasitech.connectionchecker;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class ConnectionChecker extends AndroidNonvisibleComponent {
    private static final int TIMEOUT_MS = 10000;

    public ConnectionChecker(ComponentContainer container) {
        super(container.$form());
    }

    public void CheckConnection() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(
                            System.getProperty("connectionchecker.url", "https://data-host.example/")).openConnection();
                    connection.setConnectTimeout(TIMEOUT_MS);
                    connection.setReadTimeout(TIMEOUT_MS);
                    code = connection.getResponseCode();
                    connection.disconnect();
                } catch (IOException e) {
                    code = -1;
                }
                final int responseCode = code;
                form.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OnConnectionStatus(responseCode);
                    }
                });
            }
        }).start();
    }

    public void OnConnectionStatus(int responseCode) {
        EventDispatcher.dispatchEvent(this, "OnConnectionStatus", responseCode);
    }
}
