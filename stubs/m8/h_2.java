// Stand-in for Gson's Gson: fromJson/toJson handed on to com.google.gson.Gson.
package m8;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class h_2 {
    private final Gson gson = new Gson();

    /** fromJson. */
    public <T> T c(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /** toJson. */
    public String g(Object src) {
        return gson.toJson(src);
    }
}
