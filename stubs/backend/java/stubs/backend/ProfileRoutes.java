// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.backend.Tables.text;

/**
 * The profile part's endpoints that are more than a table operation: a user's album is one row
 * (its photos as one comma-separated list) that each save replaces; following a teacher is one
 * row per user, teacher and kind, asked after and removed by those three; a trial lesson of an
 * exclusive course is an order that asks no payment, taken once.
 */
final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("user/userAlbum/insert", r -> saveAlbum(t, r));
        server.on("user/masterFollow/insert", r -> follow(t, r));
        server.on("user/masterFollow/queryIsFollow", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("is_follow", !follows(t, r).isEmpty());
            return BackendServer.ok(answer);
        });
        server.on("user/masterFollow/deleteFollow", r -> {
            List<JsonObject> rows = follows(t, r);
            t.table("masterFollow").removeAll(rows);
            return rows.isEmpty() ? BackendServer.fail(404, "not following") : BackendServer.ok("success");
        });
    }

    /** A trial lesson of a teacher's exclusive course: an order asking no payment, once a user and course. */
    static JsonObject courseTrial(Tables t, Request r) {
        String userId = r.get("user_id");
        String courseId = r.get("studycard_id");
        if (userId == null || t.find("masterSetPrice", r.getInt("studycard_id", -1)) == null) {
            return BackendServer.fail(404, "no such course");
        }
        for (JsonObject order : t.table("rechargerecord")) {
            if (userId.equals(text(order, "user_id")) && courseId.equals(text(order, "studycard_id"))
                    && "true".equals(text(order, "experience"))) {
                return BackendServer.fail(403, "the trial of this course was taken");
            }
        }
        JsonObject order = r.fields();
        order.addProperty("experience", true);
        order.addProperty("amount", 0);
        order.addProperty("status", MoneyRoutes.PAID);
        order.addProperty("rcharge_time", java.time.LocalDateTime.now().format(MoneyRoutes.TIME));
        return BackendServer.ok(String.valueOf(t.insert("rechargerecord", order).get("id").getAsInt()));
    }

    static JsonObject saveAlbum(Tables t, Request r) {
        String userId = r.get("user_id");
        if (userId == null) {
            return BackendServer.fail(400, "user_id is required");
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("user_id", userId);
        fields.addProperty("photo", r.get("photo") == null ? "" : r.get("photo"));
        for (JsonObject row : t.table("userAlbum")) {
            if (userId.equals(text(row, "user_id"))) {
                fields.addProperty("id", row.get("id").getAsInt());
                t.update("userAlbum", fields);
                return BackendServer.ok(String.valueOf(row.get("id").getAsInt()));
            }
        }
        return BackendServer.ok(String.valueOf(t.insert("userAlbum", fields).get("id").getAsInt()));
    }

    static JsonObject follow(Tables t, Request r) {
        if (r.get("user_id") == null || r.get("master_id") == null) {
            return BackendServer.fail(400, "user_id and master_id are required");
        }
        List<JsonObject> rows = follows(t, r);
        if (!rows.isEmpty()) {
            return BackendServer.ok(String.valueOf(rows.get(0).get("id").getAsInt()));
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", r.get("user_id"));
        row.addProperty("master_id", r.get("master_id"));
        row.addProperty("type", r.get("type"));
        return BackendServer.ok(String.valueOf(t.insert("masterFollow", row).get("id").getAsInt()));
    }

    /** The follow rows of the request's user, teacher and kind. */
    static List<JsonObject> follows(Tables t, Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.table("masterFollow")) {
            if (same(row, "user_id", r.get("user_id")) && same(row, "master_id", r.get("master_id"))
                    && same(row, "type", r.get("type"))) {
                found.add(row);
            }
        }
        return found;
    }

    static boolean same(JsonObject row, String key, String wanted) {
        String value = text(row, key);
        if (wanted == null || value == null) {
            return wanted == null && value == null;
        }
        try {
            return Double.parseDouble(value) == Double.parseDouble(wanted);
        } catch (NumberFormatException e) {
            return value.equals(wanted);
        }
    }
}
