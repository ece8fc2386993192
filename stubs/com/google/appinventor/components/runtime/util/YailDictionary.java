// Stand-in for App Inventor's YailDictionary, written from this project's callers: a dictionary
// of the blocks, which keeps its keys in the order they were put.
package com.google.appinventor.components.runtime.util;

import java.util.LinkedHashMap;

public class YailDictionary extends LinkedHashMap<Object, Object> {
}
