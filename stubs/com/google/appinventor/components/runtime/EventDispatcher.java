// Stand-in for App Inventor's EventDispatcher, written from this project's callers: it keeps,
// for each delegate, the component names registered for each event, and hands a component's
// event to its delegate under each of those names, then as a generic event.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY =
            new WeakHashMap<HandlesEventDispatching, Map<String, Set<String>>>();

    private static synchronized Set<String> componentNames(HandlesEventDispatching delegate, String eventName) {
        Map<String, Set<String>> events = REGISTRY.get(delegate);
        if (events == null) {
            events = new HashMap<String, Set<String>>();
            REGISTRY.put(delegate, events);
        }
        Set<String> names = events.get(eventName);
        if (names == null) {
            names = new LinkedHashSet<String>();
            events.put(eventName, names);
        }
        return names;
    }

    public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        componentNames(delegate, eventName).add(componentName);
    }

    public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate, String componentName, String eventName) {
        componentNames(delegate, eventName).remove(componentName);
    }

    /** True when a handler took the event under one of the names registered for it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // No canDispatchEvent check runs here; App Inventor's screen refuses events until it is
        // initialized, except its own Initialize.
        HandlesEventDispatching delegate = component.getDispatchDelegate();
        ArrayList<String> names;
        synchronized (EventDispatcher.class) {
            names = new ArrayList<String>(componentNames(delegate, eventName));
        }
        boolean handled = false;
        for (String componentName : names) {
            if (delegate.dispatchEvent(component, componentName, eventName, args)) {
                handled = true;
            }
        }
        delegate.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }
}
