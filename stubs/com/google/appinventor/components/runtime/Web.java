// Stand-in for App Inventor's Web, written from this project's callers: the screen only
// creates it.
package com.google.appinventor.components.runtime;

public class Web extends AndroidNonvisibleComponent {
    public Web(ComponentContainer container) {
        super(container.$form());
    }
}
