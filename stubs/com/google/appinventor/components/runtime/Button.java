// Stand-in for App Inventor's Button, written from this project's callers: an Android button
// whose tap fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class Button extends AndroidViewComponent {
    public Button(ComponentContainer container) {
        super(container, new android.widget.Button(container.$context()));
        getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventDispatcher.dispatchEvent(Button.this, "Click");
            }
        });
    }

    public void BackgroundColor(int argb) {
        // Zero paints the button clear in this stub; App Inventor restores the stock button look
        // for zero.
        getView().setBackgroundColor(argb);
    }

    public void FontBold(boolean bold) {
        ((TextView) getView()).setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void Text(String text) {
        ((TextView) getView()).setText(text);
    }
}
