package app.crypto.bitslice;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Reads and writes JSON with Gson.
 */
public class GsonHelper {
    private final Gson gson = new Gson();

    /** The value that json holds, read as type; null for a null json. */
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
