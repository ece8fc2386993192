// Stand-in for App Inventor's WebViewer, written from this project's callers: a web view whose
// load errors fire ErrorOccurred.
package com.google.appinventor.components.runtime;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
    public WebViewer(ComponentContainer container) {
        // JavaScript stays off in this stub; App Inventor's WebViewer turns it on.
        super(container, new WebView(container.$context()));
        ((WebView) getView()).setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                EventDispatcher.dispatchEvent(WebViewer.this, "ErrorOccurred", errorCode, description, failingUrl);
            }
        });
    }

    public void GoToUrl(String url) {
        ((WebView) getView()).loadUrl(url);
    }
}
