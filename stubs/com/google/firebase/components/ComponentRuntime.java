// Stand-in for Firebase's ComponentRuntime: hands out the app's components by type (here the database component).
package com.google.firebase.components;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabaseComponent;

import java.util.HashMap;
import java.util.Map;

public class ComponentRuntime {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public ComponentRuntime(Context context) {
        components.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent(context));
    }

    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
