// Stand-in for DataSnapshot: a parsed JSON value, its children and its text.
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataSnapshot {
    /** JSONObject, JSONArray, String, Number, Boolean, or null when there is no data. */
    private final Object value;

    public DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The child at a name or a slash-separated path; a snapshot that does not exist if there is none. */
    public DataSnapshot child(String path) {
        Object current = value;
        for (String name : path.split("/")) {
            if (name.isEmpty()) continue;
            if (current instanceof JSONObject) {
                current = ((JSONObject) current).opt(name);
            } else if (current instanceof JSONArray && name.matches("\\d+")) {
                current = ((JSONArray) current).opt(Integer.parseInt(name));
            } else {
                current = null;
            }
        }
        return new DataSnapshot(current);
    }

    /** The value as text, or null when there is no data. */
    public Object getValue() {
        return value == null ? null : value.toString();
    }

    @Override
    public String toString() {
        return "DataSnapshot { value = " + value + " }";
    }
}
