// Stand-in for App Inventor's YailList, written from this project's callers: a list of the blocks.
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Index 0 is the first item in this stub, not App Inventor's list header.
 */
public class YailList extends ArrayList<Object> {
    private YailList(List<?> items) {
        super(items);
    }

    public static YailList makeList(List<?> items) {
        return new YailList(items);
    }

    public String[] toStringArray() {
        String[] texts = new String[size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(get(i));
        }
        return texts;
    }
}
