// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.backend.Tables.text;

/**
 * The home endpoints of the backend stand-in: the lists of the home and study tabs (open classes,
 * teachers and tutors, mechanisms), filtered the way their screens ask, sorted by distance from
 * the place a request names, each row with the teacher's user in its "map"; and the arranging of
 * open classes. Classes are the rows of masterAppointment, teachers of masterInfo, mechanisms of
 * mastermechanism, users of user.
 */
final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("user/masterAppointment/queryHomeListPage", r -> classes(t, r, true));
        server.on("user/masterAppointment/queryListPage", r -> classes(t, r, false));
        server.on("user/masterAppointment/insert", r -> arrange(t, r));
        server.on("user/masterInfo/queryHomeListPage", r -> masters(t, r, false));
        server.on("user/masterInfo/queryMasterListPage", r -> masters(t, r, false));
        server.on("user/masterInfo/queryMechanismPrivateListPage", r -> masters(t, r, true));
        server.on("user/mastermechanism/queryNearbyListPage", r -> mechanisms(t, r));
        server.on("user/classRecord/queryHistoryListPage", r -> records(t, r));
        server.on("user/userOrder/queryListPage", r -> orders(t, r));
    }

    /**
     * Classes of a kind (type, language, age grade, group, recorded or not); user_id names the
     * viewer, not a filter. Nearest first when a place is given. Counts not yet kept are 0.
     */
    static JsonObject classes(Tables t, Request r, boolean home) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.table("masterAppointment")) {
            if (same(row, "type", r.get("type")) && same(row, "language", r.get("language"))
                    && same(row, "age_grade", r.get("age_grade")) && same(row, "group_id", r.get("group_id"))
                    && same(row, "is_recording", r.get("is_recording")) && same(row, "id", r.get("id"))
                    && others(row, r, "user_id", "latitude", "longitude", "is_teenagers")) {
                found.add(row);
            }
        }
        if (home) {
            byDistance(found, r, row -> master(t, row));
        }
        JsonArray page = copies(Tables.page(found, r));
        for (JsonElement row : page) {
            counts(row.getAsJsonObject());
            JsonObject map = new JsonObject();
            JsonObject user = user(t, text(row.getAsJsonObject(), "user_id"));
            if (user != null) {
                map.add("userinfo", user);
            }
            map.addProperty("studentCount", count(t.table("userClass"), "appointment_id", text(row.getAsJsonObject(), "id")));
            counts(t, row.getAsJsonObject());
            map.addProperty("like", likes(t, r.get("user_id"), text(row.getAsJsonObject(), "id")));
            map.addProperty("follow", follows(t, r.get("user_id"), text(row.getAsJsonObject(), "user_id")));
            String mechanismId = text(row.getAsJsonObject(), "mechanism_id");
            if (mechanismId != null && !"0".equals(mechanismId) && t.find("mastermechanism", (int) Double.parseDouble(mechanismId)) != null) {
                map.add("masterMechanismEntity", t.find("mastermechanism", (int) Double.parseDouble(mechanismId)).deepCopy());
            }
            row.getAsJsonObject().add("map", map);
        }
        return BackendServer.ok(page);
    }

    /** A class's likes (kept liked) and comments, counted. */
    static void counts(Tables t, JsonObject row) {
        int likes = 0;
        for (JsonObject like : t.table("userLike")) {
            if (text(row, "id").equals(text(like, "like_id")) && "appointment".equals(text(like, "source"))
                    && like.has("is_like") && like.get("is_like").getAsBoolean()) {
                likes++;
            }
        }
        row.addProperty("like_count", likes);
        row.addProperty("comment_count", count(t.table("masterComment"), "appointment_id", text(row, "id")));
    }

    /** A class nobody liked, commented or shared yet counts 0 of each. */
    static void counts(JsonObject row) {
        for (String count : new String[]{"like_count", "comment_count", "share_count"}) {
            if (!row.has(count)) {
                row.addProperty(count, 0);
            }
        }
    }

    /** Whether the viewer likes the class (userLike of source "appointment", kept liked). */
    static boolean likes(Tables t, String viewer, String classId) {
        for (JsonObject like : t.table("userLike")) {
            if (viewer != null && viewer.equals(text(like, "user_id")) && classId != null && classId.equals(text(like, "like_id"))
                    && "appointment".equals(text(like, "source")) && like.has("is_like") && like.get("is_like").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Whether the viewer follows the teacher (masterFollow). */
    static boolean follows(Tables t, String viewer, String teacherId) {
        for (JsonObject follow : t.table("masterFollow")) {
            if (viewer != null && viewer.equals(text(follow, "user_id")) && teacherId != null && teacherId.equals(text(follow, "master_id"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Arranges classes: "data" is the JSON array of the classes; each becomes a row of the
     * teacher (user_id), open until it is held (status 1). Answers the first new id.
     */
    static JsonObject arrange(Tables t, Request r) {
        String data = r.get("data");
        if (data == null || r.get("user_id") == null) {
            return BackendServer.fail(400, "no classes or no teacher");
        }
        JsonArray entries = JsonParser.parseString(data).getAsJsonArray();
        if (entries.size() == 0) {
            return BackendServer.fail(400, "no classes");
        }
        String first = null;
        for (JsonElement entry : entries) {
            JsonObject row = entry.getAsJsonObject().deepCopy();
            row.addProperty("user_id", r.get("user_id"));
            if (r.get("mechanism_id") != null) {
                row.addProperty("mechanism_id", r.get("mechanism_id"));
            }
            row.addProperty("is_special", Boolean.parseBoolean(r.get("is_special")));
            row.addProperty("status", 1);
            String id = String.valueOf(t.insert("masterAppointment", row).get("id").getAsInt());
            first = first == null ? id : first;
        }
        return BackendServer.ok(first);
    }

    /**
     * Teachers and tutors of a kind: type, status, mechanism, service type and the languages they
     * teach (a "/"-separated list holding the one asked for); "hot" ones by score, else nearest
     * first. Only those of a mechanism when asked.
     */
    static JsonObject masters(Tables t, Request r, boolean ofMechanism) {
        String language = r.get("language") != null ? r.get("language") : r.get("teach_language");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.table("masterInfo")) {
            if (same(row, "type", r.get("type")) && same(row, "status", r.get("status"))
                    && same(row, "mechanism_id", r.get("mechanism_id")) && listed(row, "service_type", r.get("service_type"))
                    && listed(row, "teach_language", language)
                    && (!ofMechanism || (text(row, "mechanism_id") != null && !"0".equals(text(row, "mechanism_id"))))
                    && others(row, r, "language", "teach_language", "service_type", "recommend_type", "latitude", "longitude")) {
                found.add(row);
            }
        }
        if ("hot".equals(r.get("recommend_type"))) {
            found.sort(Comparator.comparingDouble((JsonObject row) -> number(row, "score")).reversed());
        } else {
            byDistance(found, r, row -> row);
        }
        JsonArray page = copies(Tables.page(found, r));
        for (JsonElement row : page) {
            counts(row.getAsJsonObject());
            JsonObject map = new JsonObject();
            JsonObject user = user(t, text(row.getAsJsonObject(), "user_id"));
            if (user != null) {
                map.add("userinfo", user);
            }
            map.addProperty("classCount", count(t.table("masterAppointment"), "user_id", text(row.getAsJsonObject(), "user_id")));
            map.addProperty("studentCount", count(t.table("userClass"), "master_id", text(row.getAsJsonObject(), "user_id")));
            row.getAsJsonObject().add("map", map);
        }
        return BackendServer.ok(page);
    }

    /** Mechanisms of a kind and state, nearest first. */
    static JsonObject mechanisms(Tables t, Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.table("mastermechanism")) {
            if (same(row, "type", r.get("type")) && same(row, "status", r.get("status"))
                    && others(row, r, "latitude", "longitude", "sort_weight")) {
                found.add(row);
            }
        }
        byDistance(found, r, row -> row);
        return BackendServer.ok(Tables.page(found, r));
    }

    /** Class attendance records (of a course, or of a viewer), each with its viewer and its course in map. */
    static JsonObject records(Tables t, Request r) {
        JsonArray page = copies(Tables.page(t.query("classRecord", r), r));
        for (JsonElement element : page) {
            JsonObject row = element.getAsJsonObject();
            JsonObject map = new JsonObject();
            map.add("userinfo", user(t, text(row, "user_id")));
            String course = text(row, "curriculum_id");
            JsonObject appointment = course == null ? null : t.find("masterAppointment", (int) Double.parseDouble(course));
            if (appointment != null) {
                map.add("masterAppointmentInfo", appointment.deepCopy());
            }
            row.add("map", map);
        }
        return BackendServer.ok(page);
    }

    /**
     * Orders as the table operations find them, made within screen_start_time..screen_end_time when
     * given; each with its payer (user_id) and its gift (type_id) in map.
     */
    static JsonObject orders(Tables t, Request r) {
        String from = r.get("screen_start_time");
        String to = r.get("screen_end_time");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.query("userOrder", r)) {
            String time = text(row, "create_time");
            if (time != null && time.matches("\\d+")) {
                time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(Long.parseLong(time)));
            }
            if ((from == null || time != null && time.compareTo(from) >= 0) && (to == null || time != null && time.compareTo(to) <= 0)) {
                found.add(row);
            }
        }
        JsonArray page = copies(Tables.page(found, r));
        for (JsonElement element : page) {
            JsonObject row = element.getAsJsonObject();
            JsonObject map = row.has("map") ? row.getAsJsonObject("map") : new JsonObject();
            if (!map.has("userinfo")) {
                map.add("userinfo", user(t, text(row, "user_id")));
            }
            JsonObject gift = "gift".equals(text(row, "type")) && text(row, "type_id") != null
                    ? t.find("userGift", (int) number(row, "type_id")) : null;
            if (gift != null && !map.has("giftinfo")) {
                JsonArray gifts = new JsonArray();
                gifts.add(gift.deepCopy());
                map.add("giftinfo", gifts);
            }
            row.add("map", map);
        }
        return BackendServer.ok(page);
    }

    static JsonArray copies(JsonArray rows) {
        JsonArray copy = new JsonArray();
        for (JsonElement row : rows) {
            copy.add(row.deepCopy());
        }
        return copy;
    }

    interface Place {
        JsonObject of(JsonObject row);
    }

    /** Sorts rows by their distance (their place, as given) from the request's latitude and longitude. */
    static void byDistance(List<JsonObject> rows, Request r, Place place) {
        Double lat = decimal(r.get("latitude"));
        Double lon = decimal(r.get("longitude"));
        if (lat == null || lon == null) {
            return;
        }
        rows.sort(Comparator.comparingDouble(row -> {
            JsonObject at = place.of(row);
            Double rowLat = at == null ? null : decimal(text(at, "latitude"));
            Double rowLon = at == null ? null : decimal(text(at, "longitude"));
            if (rowLat == null || rowLon == null) {
                return Double.MAX_VALUE;
            }
            return Math.hypot(rowLat - lat, (rowLon - lon) * Math.cos(Math.toRadians(lat)));
        }));
    }

    /** The teacher profile of a class's teacher. */
    static JsonObject master(Tables t, JsonObject appointment) {
        String userId = text(appointment, "user_id");
        for (JsonObject row : t.table("masterInfo")) {
            if (userId != null && userId.equals(text(row, "user_id"))) {
                return row;
            }
        }
        return null;
    }

    /** A user as others see it: no secrets. */
    static JsonObject user(Tables t, String userId) {
        JsonObject user = t.user(userId);
        return user == null ? null : AccountRoutes.publicView(user);
    }

    static int count(List<JsonObject> rows, String column, String value) {
        int n = 0;
        for (JsonObject row : rows) {
            if (value != null && value.equals(text(row, column))) {
                n++;
            }
        }
        return n;
    }

    /** True when every other parameter that names a column of the row (but those left out) equals it. */
    static boolean others(JsonObject row, Request r, String... leftOut) {
        java.util.Set<String> skip = new java.util.HashSet<>(java.util.Arrays.asList(leftOut));
        skip.addAll(Tables.PAGING);
        for (String key : r.fields().keySet()) {
            if (!skip.contains(key) && row.has(key) && !same(row, key, r.get(key))) {
                return false;
            }
        }
        return true;
    }

    /** True when no value is asked for, or the column holds it. */
    static boolean same(JsonObject row, String column, String wanted) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        String value = text(row, column);
        return wanted.equals(value) || (value != null && decimal(value) != null && decimal(value).equals(decimal(wanted)));
    }

    /** True when no value is asked for, or the column's "/"- or ","-separated list holds it. */
    static boolean listed(JsonObject row, String column, String wanted) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        String value = text(row, column);
        if (value == null) {
            return false;
        }
        for (String item : value.split("[/,]")) {
            if (item.trim().equals(wanted)) {
                return true;
            }
        }
        return false;
    }

    static double number(JsonObject row, String column) {
        Double value = decimal(text(row, column));
        return value == null ? 0 : value;
    }

    static Double decimal(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
