package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The endpoints of part mine that are more than a generic table operation: a teacher's notices
 * joined with the people and appointments they are about, the answer to a notice, the "me"
 * counters and the classes of the next days of the simplified version.
 */
final class MineRoutes {

    private MineRoutes() {
    }

    static void register(BackendServer server) {
        Tables tables = server.tables;

        // A page of the notices of a teacher (master_id) or an institution (mechanism_id), each
        // with map: the user and the teacher, the user's appointment and the one asked for instead.
        server.on("user/masterNotice/queryListPage", request -> {
            JsonArray notices = new JsonArray();
            for (JsonElement element : Tables.page(tables.query("masterNotice", request), request)) {
                JsonObject notice = element.getAsJsonObject().deepCopy();
                JsonObject map = new JsonObject();
                map.add("userinfo", user(tables, notice.get("user_id")));
                map.add("masterinfo", user(tables, notice.get("master_id")));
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
            JsonElement coins = null;
            for (JsonObject user : tables.table("user")) {
                if (userId != null && userId.equals(text(user, "user_id"))) {
                    coins = user.get("cat_coin");
                }
            }
            counts.addProperty("catCoinTotal", coins == null || coins.isJsonNull() ? 0 : (int) Double.parseDouble(coins.getAsString()));
            return BackendServer.ok(counts);
        });

        // A teacher's (master_id) classes in a period (start_time to end_time, not yet over at its
        // start): the study-card lessons students booked, by kind of card, each with the student
        // and the class, the private lessons booked (online or at the student's), each with the
        // student, and the classes the teacher gives, each with its class group.
        server.on("user/userAppointment/queryTodayListPage", request -> {
            String teacher = request.get("master_id");
            String from = String.valueOf(request.get("start_time"));
            String to = String.valueOf(request.get("end_time"));
            JsonObject today = new JsonObject();
            for (String kind : new String[]{"mother_tongue", "major", "cross_border"}) {
                JsonArray lessons = new JsonArray();
                for (JsonObject booked : tables.table("userAppointment")) {
                    if (teacher != null && teacher.equals(text(booked, "master_id")) && kind.equals(text(booked, "master_type"))
                            && within(booked, from, to)) {
                        JsonObject lesson = booked.deepCopy();
                        JsonObject map = new JsonObject();
                        map.add("userinfo", user(tables, booked.get("user_id")));
                        JsonObject course = row(tables, "masterAppointment", booked.get("appointment_id"));
                        map.add("masterAppointmentEntity", course == null ? JsonNull.INSTANCE : course);
                        lesson.add("map", map);
                        lessons.add(lesson);
                    }
                }
                today.add(kind + "_info", lessons);
            }
            JsonArray lessons = new JsonArray();
            for (JsonObject booked : tables.table("userAppointment")) {
                if (teacher != null && teacher.equals(text(booked, "master_id")) && !text(booked, "service_type").isEmpty()
                        && within(booked, from, to)) {
                    JsonObject lesson = booked.deepCopy();
                    JsonObject map = new JsonObject();
                    map.add("userinfo", user(tables, booked.get("user_id")));
                    lesson.add("map", map);
                    lessons.add(lesson);
                }
            }
            today.add("private_education_info", lessons);
            JsonArray classes = new JsonArray();
            for (JsonObject course : tables.table("masterAppointment")) {
                if (teaches(course, teacher) && within(course, from, to)) {
                    JsonObject live = course.deepCopy();
                    JsonObject map = new JsonObject();
                    for (JsonObject group : tables.table("messageGroup")) {
                        if (course.has("group_id") && text(course, "group_id").equals(text(group, "id"))) {
                            map.add("groupinfo", group);
                        }
                    }
                    live.add("map", map);
                    classes.add(live);
                }
            }
            today.add("live_appointment", classes);
            return BackendServer.ok(today);
        });
    }

    static final java.time.format.DateTimeFormatter NOW = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static String text(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** The teacher of a class: its user_id, or its master_id. */
    private static boolean teaches(JsonObject course, String userId) {
        return userId != null && (userId.equals(text(course, "user_id")) || userId.equals(text(course, "master_id")));
    }

    /** A class in the period: not over at its start, begun by its end. */
    private static boolean within(JsonObject row, String from, String to) {
        return text(row, "end_time").compareTo(from) >= 0 && text(row, "start_time").compareTo(to) <= 0;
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

    private static JsonElement user(Tables tables, JsonElement userId) {
        for (JsonObject user : tables.table("user")) {
            if (userId != null && user.has("user_id") && user.get("user_id").getAsString().equals(userId.getAsString())) {
                return user;
            }
        }
        return JsonNull.INSTANCE;
    }
}
