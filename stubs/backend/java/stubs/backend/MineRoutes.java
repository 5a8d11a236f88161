// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The endpoints of part mine that are more than a generic table operation: a teacher's notices
 * joined with the people and appointments they are about, the answer to a notice, and the "me"
 * counters of the simplified version.
 */
final class MineRoutes {

    private MineRoutes() {
    }

    static void register(BackendServer server) {
        Tables tables = server.tables;

        // A page of the notices to a teacher (master_id), an institution (mechanism_id) or a user
        // (user_id), not those the asker sent (identity: the side that sent it), each with map:
        // the user and the teacher, the user's appointment and the one asked for instead.
        server.on("user/masterNotice/queryListPage", request -> {
            java.util.List<JsonObject> received = new java.util.ArrayList<>();
            for (JsonObject notice : tables.query("masterNotice", request)) {
                String sender = notice.has("identity") && !notice.get("identity").isJsonNull() ? notice.get("identity").getAsString() : "";
                if (!("user".equals(sender) && request.get("user_id") != null || "master".equals(sender) && request.get("master_id") != null)) {
                    received.add(notice);
                }
            }
            JsonArray notices = new JsonArray();
            for (JsonElement element : Tables.page(received, request)) {
                JsonObject notice = element.getAsJsonObject().deepCopy();
                JsonObject map = new JsonObject();
                map.add("userinfo", tables.user(text(notice, "user_id")));
                map.add("masterinfo", tables.user(text(notice, "master_id")));
                JsonObject booked = row(tables, "userAppointment", notice.get("user_appointment_id"));
                map.add("userAppointmentInfo", booked == null ? JsonNull.INSTANCE : booked);
                JsonObject wanted = booked == null ? null : row(tables, "masterAppointment", booked.get("update_appointment_id"));
                map.add("updateAppointmentEntity", wanted == null ? JsonNull.INSTANCE : wanted);
                notice.add("map", map);
                notices.add(notice);
            }
            return BackendServer.ok(notices);
        });

        // The teacher's answer to a notice: the notice is handled (1 accepted, 2 refused); an
        // accepted change moves the user's appointment to the one asked for, an accepted
        // cancellation removes it, and an accepted request takes the status given. A booking
        // answered without a notice takes the status given either way (accepted or refused).
        server.on("user/userAppointment/updateConfirm", request -> {
            JsonObject notice = tables.find("masterNotice", request.getInt("notice_id", -1));
            if (notice == null && request.get("notice_id") != null) {
                return BackendServer.fail(404, "no such notice");
            }
            boolean agree = Boolean.parseBoolean(request.get("is_agree"));
            if (notice != null) {
                notice.addProperty("handle", agree ? 1 : 2);
            }
            int bookedId = request.getInt("id", -1);
            JsonObject booked = tables.find("userAppointment", bookedId);
            if ((agree || notice == null) && booked != null) {
                String type = String.valueOf(request.get("type"));
                if ("curriculumcancel".equals(type)) {
                    tables.delete("userAppointment", bookedId);
                } else {
                    if ("curriculumupdate".equals(type)) {
                        JsonObject wanted = tables.find("masterAppointment", request.getInt("update_appointment_id", -1));
                        if (wanted == null) {
                            return BackendServer.fail(404, "no such appointment");
                        }
                        booked.add("appointment_id", wanted.get("id"));
                        booked.add("title", wanted.get("title"));
                        booked.add("start_time", wanted.get("start_time"));
                        booked.add("end_time", wanted.get("end_time"));
                        booked.addProperty("update_appointment_id", 0);
                        booked.remove("update_title");
                    }
                    booked.addProperty("status", request.getInt("status", 0));
                }
            }
            return BackendServer.ok("success");
        });

        // The "me" counters of the simplified version: the classes the user has still to teach and
        // to attend, the minutes and classes left on the class cards, the classes left on the
        // study cards, and the coins.
        server.on("user/masterAppointment/queryCountNum", request -> {
            String userId = request.get("user_id");
            String now = NOW.format(java.time.LocalDateTime.now());
            JsonObject counts = new JsonObject();
            int teaching = 0;
            for (JsonObject course : tables.table("masterAppointment")) {
                if (teaches(course, userId) && text(course, "end_time").compareTo(now) >= 0) {
                    teaching++;
                }
            }
            int attending = 0;
            for (JsonObject booked : tables.table("userAppointment")) {
                if (userId != null && userId.equals(text(booked, "user_id")) && text(booked, "end_time").compareTo(now) >= 0) {
                    attending++;
                }
            }
            counts.addProperty("masterSoonCount", teaching);
            counts.addProperty("studentSooncount", attending);
            counts.addProperty("classMinuteTotal", sum(tables, "userClassCard", userId, "minute_num"));
            counts.addProperty("classCardCurriculumTotal", sum(tables, "userClassCard", userId, "curriculum_num"));
            counts.addProperty("studyCardCurriculum", sum(tables, "userStudyCard", userId, "course_num"));
            JsonObject user = tables.user(userId);
            counts.addProperty("catCoinTotal", user == null ? 0 : Tables.coins(user));
            return BackendServer.ok(counts);
        });
    }

    static final java.time.format.DateTimeFormatter NOW = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static String text(JsonObject row, String key) {
        String value = Tables.text(row, key);
        return value == null ? "" : value;
    }

    /** The teacher of a class: its user_id, or its master_id. */
    private static boolean teaches(JsonObject course, String userId) {
        return userId != null && (userId.equals(text(course, "user_id")) || userId.equals(text(course, "master_id")));
    }

    private static int sum(Tables tables, String table, String userId, String column) {
        int total = 0;
        for (JsonObject row : tables.table(table)) {
            if (userId != null && userId.equals(text(row, "user_id")) && row.has(column)) {
                total += row.get(column).getAsInt();
            }
        }
        return total;
    }

    private static JsonObject row(Tables tables, String table, JsonElement id) {
        return id == null || id.isJsonNull() ? null : tables.find(table, id.getAsInt());
    }

}
