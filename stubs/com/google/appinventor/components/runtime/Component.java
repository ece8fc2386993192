// Stand-in for App Inventor's Component, written from this project's callers: a part of a
// screen, whose events go to its dispatch delegate.
package com.google.appinventor.components.runtime;

public interface Component {
    HandlesEventDispatching getDispatchDelegate();

    /** The name a screen gives the component; the events carry the name they were registered under instead. */
    default void setComponentName(String componentName) {
    }
}
