/*
 * Gives FileLift a real Form to live in while tests run. $define creates the component when
 * Robolectric sets up the activity. Generic events are turned into plain strings in event order,
 * so tests can compare them as text or pick the latest one of a kind.
 */
package com.milarex.filelift;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A screen that holds a FileLift and records each event that reaches it, as the app's blocks would. */
public class FileLiftHost extends Form {
    /**
     * Each entry is the event name followed by its argument list, for example "UploadStarted[r1]"
     * or "UploadCompleted[r1, 200, saved\n]".
     */
    public final List<String> events = new ArrayList<String>();
    public FileLift FileLift1;

    @Override
    public void $define() {
        FileLift1 = new FileLift(this);
    }

    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // Reports every event as unhandled.
        return false;
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        events.add(eventName + Arrays.asList(args));
    }

    /**
     * Scans every entry and keeps the last match, or null when none matches. The "[" stops a short
     * name from matching a longer one: "Upload" matches none of "UploadStarted[r1]".
     */
    public String last(String eventName) {
        String found = null;
        for (String event : events) {
            found = event.startsWith(eventName + "[") ? event : found;
        }
        return found;
    }
}
