// Stand-in for App Inventor's ComponentContainer, written from this project's callers: what
// holds components, the screen or an arrangement.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;

public interface ComponentContainer {
    Form $form();

    Activity $context();

    /** Shows a visible component's view in this container. */
    void $add(View view);
}
