package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** One request to the backend stand-in: its path, query parameters and JSON (or form) body. */
public class Request {

    public final String path;
    public final Map<String, String> params;
    public final JsonObject body;

    public Request(String path, Map<String, String> params, JsonObject body) {
        this.path = path;
        this.params = params;
        this.body = body;
    }

    /** "user/<table>/<op>": the table. */
    public String table() {
        String[] parts = path.split("/");
        return parts.length > 1 ? parts[1] : "";
    }

    /** "user/<table>/<op>": the operation. */
    public String op() {
        String[] parts = path.split("/");
        return parts.length > 2 ? parts[2] : "";
    }

    /** A value from the query parameters, else from the body; null when absent or empty. */
    public String get(String key) {
        String value = params.get(key);
        if ((value == null || value.isEmpty()) && body.has(key) && !body.get(key).isJsonNull()) {
            JsonElement element = body.get(key);
            value = element.isJsonPrimitive() ? element.getAsString() : element.toString();
        }
        return value == null || value.isEmpty() || "null".equals(value) ? null : value;
    }

    public int getInt(String key, int fallback) {
        String value = get(key);
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The parameters and the body together as one row, paging keys left out. */
    public JsonObject fields() {
        JsonObject row = body.deepCopy();
        params.forEach((k, v) -> {
            if (!Tables.PAGING.contains(k) && !v.isEmpty()) {
                row.addProperty(k, v);
            }
        });
        for (String key : Tables.PAGING) {
            row.remove(key);
        }
        return row;
    }
}
