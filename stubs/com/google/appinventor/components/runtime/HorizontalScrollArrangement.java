// Stand-in for App Inventor's HorizontalScrollArrangement, written from this project's callers:
// a row of components that scrolls sideways.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Wraps a horizontal LinearLayout in a HorizontalScrollView, and $add puts each child view into
 * that row.
 */
public class HorizontalScrollArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout row;

    public HorizontalScrollArrangement(ComponentContainer container) {
        super(container, new HorizontalScrollView(container.$context()));
        row = new LinearLayout(container.$context());
        ((HorizontalScrollView) getView()).addView(row);
    }

    @Override
    public Form $form() {
        return form;
    }

    @Override
    public Activity $context() {
        return form;
    }

    @Override
    public void $add(View view) {
        row.addView(view);
    }
}
