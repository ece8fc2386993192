// Stand-in for App Inventor's HandlesEventDispatching, written from this project's callers:
// what receives the events of components, a screen.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
