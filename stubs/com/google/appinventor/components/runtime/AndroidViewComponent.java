// Stand-in for App Inventor's AndroidViewComponent, written from this project's callers: a
// component shown by an Android view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
    /** The length that fills the parent. */
    private static final int LENGTH_FILL_PARENT = -2;
    /** The length that fits the content. */
    private static final int LENGTH_AUTOMATIC = -1;

    protected final Form form;
    private final View view;

    protected AndroidViewComponent(ComponentContainer container, View view) {
        this.form = container.$form();
        this.view = view;
        container.$add(view);
    }

    public View getView() {
        return view;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void Width(int width) {
        view.getLayoutParams().width = toLayoutLength(width);
        view.requestLayout();
    }

    public void Height(int height) {
        view.getLayoutParams().height = toLayoutLength(height);
        view.requestLayout();
    }

    private static int toLayoutLength(int length) {
        if (length == LENGTH_FILL_PARENT) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Other values pass as raw pixels in this stub; App Inventor scales them by screen density
        // and reads -1000 and below as percents.
        return length == LENGTH_AUTOMATIC ? ViewGroup.LayoutParams.WRAP_CONTENT : length;
    }
}
