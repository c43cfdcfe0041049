/*
 * Named analytics event whose properties keep their insertion order through a LinkedHashMap.
 */
package com.meltelin.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

class Event {
    public String name;
    public Map<String, Object> properties = new LinkedHashMap();

    public Event(String name) {
        this.name = name;
    }

    public final void putProperty(Object value, String key) {
        // Keys longer than 256 characters are dropped without notice, while a key of exactly 256
        // is stored.
        if (key.length() > 256) {
            return;
        }
        this.properties.put(key, value);
    }
}
