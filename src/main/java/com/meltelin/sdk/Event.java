package com.meltelin.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

class Event {
    public String name;
    /**
     * LinkedHashMap keeps insertion order, and a repeated key overwrites the earlier value.
     */
    public Map<String, Object> properties = new LinkedHashMap();

    public Event(String str) {
        this.name = str;
    }

    public final void putProperty(Object obj, String str) {
        // Keys longer than 256 characters are dropped silently. A null key throws
        // NullPointerException here.
        if (str.length() > 256) {
            return;
        }
        this.properties.put(str, obj);
    }
}
