/*
 * Keeps one static table from event names to JS callback names, so every helper subclass sees the
 * same entries.
 */
package org.cocos2dx.javascript.utils;

import java.util.HashMap;
import java.util.Map;

public class BaseHelper {
    private static final Map<String, String> callbackNames = new HashMap<>();

    public static void setCallbackName(String event, String name) {
        // Putting null keeps the key, but hasCallbackName then reports false, which turns that
        // callback off.
        callbackNames.put(event, name);
    }

    protected boolean hasCallbackName(String event) {
        return callbackNames.get(event) != null;
    }

    protected String getCallbackName(String event) {
        return callbackNames.get(event);
    }
}
