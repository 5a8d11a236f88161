package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * The backend stand-in's data: named tables of JSON rows, each row with a numeric "id", and the
 * generic operations that most endpoints are: query (filter by the parameters that name a column,
 * paged by currentPage/pageSize), insert, update and delete by id. The operations hold the lock
 * that the server holds while it answers, so a test can read the rows while a request runs.
 */
public class Tables {

    static final Set<String> PAGING = new HashSet<>(Arrays.asList("currentPage", "pageSize", "token", "offset"));

    public final Map<String, List<JsonObject>> rows = new LinkedHashMap<>();
    private int nextId = 1;

    /** Loads a seed file, or every *.json file of a seed folder: {"table": [rows...], ...}. */
    public static Tables load(String seedPath) throws IOException {
        Tables tables = new Tables();
        Path path = Paths.get(seedPath);
        List<Path> files = new ArrayList<>();
        if (Files.isDirectory(path)) {
            try (Stream<Path> list = Files.list(path)) {
                list.filter(f -> f.toString().endsWith(".json")).sorted().forEach(files::add);
            }
        } else {
            files.add(path);
        }
        for (Path file : files) {
            tables.seed(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        }
        return tables;
    }

    private void seed(String text) {
        Tables tables = this;
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            List<JsonObject> list = tables.table(table.getKey());
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                JsonObject object = row.getAsJsonObject();
                list.add(object);
                if (object.has("id")) {
                    tables.nextId = Math.max(tables.nextId, object.get("id").getAsInt() + 1);
                }
            }
        }
    }

    public List<JsonObject> table(String name) {
        return rows.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The endpoints that no handler claims: the operation is told by the op's prefix. */
    public synchronized JsonObject generic(Request request) {
        String table = request.table();
        String op = request.op();
        if (!rows.containsKey(table)) {
            return BackendServer.fail(404, "no such table: " + table);
        }
        if (op.startsWith("insert") || op.startsWith("add") || op.startsWith("save")) {
            return BackendServer.ok(String.valueOf(insert(table, request.fields()).get("id").getAsInt()));
        }
        if (op.startsWith("update") || op.startsWith("upDate")) {
            JsonObject row = update(table, request.fields());
            return row == null ? BackendServer.fail(404, "no such row") : BackendServer.ok("success");
        }
        if (op.startsWith("delete")) {
            return delete(table, request.getInt("id", -1))
                    ? BackendServer.ok("success") : BackendServer.fail(404, "no such row");
        }
        return BackendServer.ok(page(query(table, request), request));
    }

    /** The rows whose columns equal every parameter that names a column of the table. */
    public synchronized List<JsonObject> query(String table, Request request) {
        List<JsonObject> found = new ArrayList<>();
        Set<String> columns = new HashSet<>();
        for (JsonObject row : table(table)) {
            columns.addAll(row.keySet());
        }
        for (JsonObject row : table(table)) {
            if (matches(row, request, columns)) {
                found.add(row);
            }
        }
        return found;
    }

    /** Whether the row holds each parameter that names a column of its table. */
    private static boolean matches(JsonObject row, Request request, Set<String> columns) {
        for (String key : request.fields().keySet()) {
            String wanted = request.get(key);
            if (wanted == null || !columns.contains(key)) {
                continue;
            }
            if (!row.has(key) || row.get(key).isJsonNull()) {
                return false;
            }
            JsonElement value = row.get(key);
            String actual = value.isJsonPrimitive() ? value.getAsString() : value.toString();
            if (!actual.equals(wanted) && !sameNumber(actual, wanted)) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameNumber(String a, String b) {
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** One page of the rows, by currentPage (from 1) and pageSize; all rows without them. */
    public static JsonArray page(List<JsonObject> found, Request request) {
        int size = request.getInt("pageSize", 0);
        int page = Math.max(1, request.getInt("currentPage", 1));
        int from = size > 0 ? (page - 1) * size : 0;
        int to = size > 0 ? Math.min(found.size(), from + size) : found.size();
        JsonArray array = new JsonArray();
        for (int i = from; i < to; i++) {
            array.add(found.get(i));
        }
        return array;
    }

    public synchronized JsonObject insert(String table, JsonObject row) {
        row.addProperty("id", nextId++);
        if (!row.has("create_time")) {
            row.addProperty("create_time", System.currentTimeMillis());
        }
        table(table).add(row);
        return row;
    }

    public synchronized JsonObject find(String table, int id) {
        for (JsonObject row : table(table)) {
            if (row.has("id") && row.get("id").getAsInt() == id) {
                return row;
            }
        }
        return null;
    }

    /** The user whose user_id is the id ("5001", or "5001.0" as numbers come back), among the users or the user infos. */
    public synchronized JsonObject user(String id) {
        for (String table : new String[]{"user", "userInfo"}) {
            for (JsonObject row : table(table)) {
                String userId = text(row, "user_id");
                if (userId != null && id != null && (userId.equals(id) || sameNumber(userId, id))) {
                    return row;
                }
            }
        }
        return null;
    }

    /** A row's column as text: null where the row, the column or its value is missing. */
    static String text(JsonObject row, String key) {
        JsonElement value = row == null ? null : row.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** A user's cat coins, none where unset. */
    static int coins(JsonObject user) {
        JsonElement value = user.get("cat_coin");
        return value == null || value.isJsonNull() ? 0 : (int) value.getAsDouble();
    }

    public synchronized JsonObject update(String table, JsonObject fields) {
        JsonObject row = fields.has("id") ? find(table, fields.get("id").getAsInt()) : null;
        if (row != null) {
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                row.add(field.getKey(), field.getValue());
            }
        }
        return row;
    }

    public synchronized boolean delete(String table, int id) {
        return table(table).remove(find(table, id));
    }
}
