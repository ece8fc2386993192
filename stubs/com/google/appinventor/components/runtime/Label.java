// Stand-in for App Inventor's Label, written from this project's callers: a line of text.
package com.google.appinventor.components.runtime;

import android.widget.TextView;

public class Label extends AndroidViewComponent {
    public Label(ComponentContainer container) {
        super(container, new TextView(container.$context()));
    }

    public void Text(String text) {
        ((TextView) getView()).setText(text);
    }
}
