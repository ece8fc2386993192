// Stand-in for App Inventor's TinyDB, written from this project's callers: tagged values kept
// in the app's SharedPreferences named TinyDB1.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

public class TinyDB extends AndroidNonvisibleComponent {
    private final SharedPreferences preferences;

    public TinyDB(ComponentContainer container) {
        super(container.$form());
        preferences = container.$context().getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) {
        // Stored values come back raw here; App Inventor stores JSON text and decodes it.
        Object value = preferences.getAll().get(tag);
        return value == null ? valueIfTagNotThere : value;
    }

    public void ClearTag(String tag) {
        preferences.edit().remove(tag).commit();
    }
}
