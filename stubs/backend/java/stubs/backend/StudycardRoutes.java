// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The study-card part's endpoints that are more than a table operation: the user's study cards and
 * study centre (joined with what is left on them, the next lesson and the course bought), the cards
 * on sale with their price plans, the trial card, the lessons booked on an entry of the study
 * centre, and the user's
 * schedule with the requests to move or cancel a lesson (each a notice to the teacher).
 */
final class StudycardRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A request to change or cancel a booked lesson waits in these states for the teacher. */
    static final int CHANGE_ASKED = 4;
    static final int CANCEL_ASKED = 5;
    /** A booking the teacher refused: it leaves the schedule. */
    static final int REFUSED = 7;

    private StudycardRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;

        // The user's study cards (status: 1 overdue, 2 in use; none: all), not the courses bought,
        // each with the classes left on it this month.
        server.on("user/userStudyCard/queryStudyCore", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : t.query("userStudyCard", r)) {
                if (!MoneyRoutes.COURSE_TYPES.contains(str(row, "type"))) {
                    found.add(row);
                }
            }
            JsonArray cards = new JsonArray();
            for (JsonElement e : Tables.page(found, r)) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                JsonObject map = new JsonObject();
                map.addProperty("monthSurplusClassCount", card.has("course_num") ? card.get("course_num").getAsInt() : 0);
                card.add("map", map);
                cards.add(card);
            }
            return BackendServer.ok(cards);
        });

        // The study centre: the user's cards and courses (or one by id), a live card with the
        // minutes and lessons left on the user's live-class cards, the others with the next lesson
        // booked of their type and the course they were bought for.
        server.on("user/userStudyCard/queryMyStudyCore", r -> {
            JsonArray entries = new JsonArray();
            for (JsonObject row : t.query("userStudyCard", r)) {
                if (row.has("status") && row.get("status").getAsInt() == 1) {
                    continue;
                }
                JsonObject entry = row.deepCopy();
                JsonObject map = new JsonObject();
                if ("live_card".equals(str(row, "type"))) {
                    int minutes = 0;
                    int lessons = 0;
                    for (JsonObject card : t.table("userClassCard")) {
                        if (str(row, "user_id").equals(str(card, "user_id"))) {
                            minutes += card.has("minute_num") ? card.get("minute_num").getAsInt() : 0;
                            lessons += card.has("curriculum_num") ? card.get("curriculum_num").getAsInt() : 0;
                        }
                    }
                    map.addProperty("minute_count", String.valueOf(minutes));
                    map.addProperty("curriculum_count", String.valueOf(lessons));
                } else {
                    JsonObject next = nextLesson(t, str(row, "user_id"), str(row, "type"));
                    map.add("userAppointmentEntity", next == null ? JsonNull.INSTANCE : next);
                    JsonObject course = find(t, "masterSetPrice", row.get("studycard_id"));
                    map.add("masterSetPriceEntity", course == null ? JsonNull.INSTANCE : course);
                }
                entry.add("map", map);
                entries.add(entry);
            }
            return BackendServer.ok(entries);
        });

        // A user's lessons booked on one study centre entry (study_card_id), each with its teacher's
        // user as masterinfo, as {total, rows}.
        server.on("user/userAppointment/queryManagerListPage", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject lesson : t.table("userAppointment")) {
                if (str(lesson, "user_id").equals(r.get("user_id")) && str(lesson, "study_card_id").equals(r.get("study_card_id"))) {
                    JsonObject row = lesson.deepCopy();
                    JsonObject map = new JsonObject();
                    map.add("masterinfo", t.user(str(lesson, "master_id")));
                    row.add("map", map);
                    rows.add(row);
                }
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", rows.size());
            page.add("rows", rows);
            return BackendServer.ok(page);
        });

        // The study cards on sale (status 1), each card type with its price plans.
        server.on("user/studyCard/query", r -> {
            JsonArray cards = new JsonArray();
            for (JsonObject row : t.table("studyCard")) {
                if (r.get("status") != null && !r.get("status").equals(str(row, "status"))) {
                    continue;
                }
                JsonObject card = row.deepCopy();
                JsonArray prices = new JsonArray();
                for (JsonObject price : t.table("studyPrice")) {
                    if (str(row, "type").equals(str(price, "type"))) {
                        prices.add(price);
                    }
                }
                card.add("studyPriceEntities", prices);
                cards.add(card);
            }
            return BackendServer.ok(cards);
        });

        // A trial of a price plan: an order that asks no payment and a card of the plan's type,
        // lessons and days (duration). A user tries a card type once.
        server.on("user/rechargerecord/insertExperienceCard", r -> {
            if ("exclusive_courses".equals(r.get("study_type"))) {
                return ProfileRoutes.courseTrial(t, r);
            }
            JsonObject price = t.find("studyPrice", r.getInt("studycard_id", -1));
            String userId = r.get("user_id");
            if (price == null || userId == null) {
                return BackendServer.fail(404, "no such price plan");
            }
            for (JsonObject order : t.table("rechargerecord")) {
                if (userId.equals(str(order, "user_id")) && "true".equals(str(order, "experience"))
                        && str(price, "type").equals(str(order, "study_type"))) {
                    return BackendServer.fail(403, "the trial of this card was taken");
                }
            }
            JsonObject order = r.fields();
            order.addProperty("experience", true);
            order.addProperty("study_type", str(price, "type"));
            order.addProperty("amount", 0);
            order.addProperty("status", MoneyRoutes.PAID);
            order.addProperty("rcharge_time", LocalDateTime.now().format(TIME));
            t.insert("rechargerecord", order);
            return BackendServer.ok(String.valueOf(card(t, price, userId).get("id").getAsInt()));
        });

        // Bookings by their columns (one by id, as a class opens from its call or its booking),
        // each with its student and its teacher.
        server.on("user/userAppointment/queryListPage", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : Tables.page(t.query("userAppointment", r), r)) {
                rows.add(withPeople(t, e.getAsJsonObject()));
            }
            return BackendServer.ok(rows);
        });

        // A page of the user's booked lessons (not those refused), soonest first, each with its
        // teacher, its student, the teacher's profiles of the lesson's kind and the teacher's
        // lesson it is for.
        server.on("user/userAppointment/queryUserSchedule", r -> {
            List<JsonObject> found = new ArrayList<>(t.query("userAppointment", r));
            found.removeIf(lesson -> String.valueOf(REFUSED).equals(str(lesson, "status")));
            found.sort((a, b) -> str(a, "start_time").compareTo(str(b, "start_time")));
            JsonArray lessons = new JsonArray();
            for (JsonElement e : Tables.page(found, r)) {
                JsonObject lesson = e.getAsJsonObject().deepCopy();
                JsonObject map = new JsonObject();
                map.add("masterinfo", t.user(str(lesson, "master_id")));
                map.add("userinfo", t.user(str(lesson, "user_id")));
                JsonArray profiles = new JsonArray();
                for (JsonObject profile : t.table("masterInfo")) {
                    if (str(profile, "user_id").equals(str(lesson, "master_id")) && str(profile, "type").equals(str(lesson, "master_type"))) {
                        profiles.add(profile);
                    }
                }
                map.add("masterInfoEntities", profiles);
                JsonObject taught = find(t, "masterAppointment", lesson.get("appointment_id"));
                map.add("masterAppointmentEntity", taught == null ? JsonNull.INSTANCE : taught);
                lesson.add("map", map);
                lessons.add(lesson);
            }
            return BackendServer.ok(lessons);
        });

        // The user (or the teacher: identity) asks to move a booked lesson to another of the
        // teacher's times, or to cancel it: it waits in that state, and the other side gets a
        // notice to answer (user/userAppointment/updateConfirm).
        server.on("user/userAppointment/update", r -> {
            JsonObject lesson = t.find("userAppointment", r.getInt("id", -1));
            if (lesson == null) {
                return BackendServer.fail(404, "no such appointment");
            }
            String type = r.get("type");
            int status = r.getInt("status", -1);
            if ("update".equals(type) || "cancel".equals(type)) {
                if (status != ("update".equals(type) ? CHANGE_ASKED : CANCEL_ASKED)) {
                    return BackendServer.fail(400, "a " + type + " request waits in its own state");
                }
                int state = lesson.has("status") ? lesson.get("status").getAsInt() : 0;
                if (state == CHANGE_ASKED || state == CANCEL_ASKED) {
                    return BackendServer.fail(409, "a request on this lesson waits for its answer");
                }
                if ("update".equals(type)) {
                    JsonObject wanted = t.find("masterAppointment", r.getInt("update_appointment_id", -1));
                    if (wanted == null) {
                        return BackendServer.fail(404, "no such lesson time");
                    }
                    lesson.add("update_appointment_id", wanted.get("id"));
                    lesson.addProperty("update_title", r.get("update_title"));
                }
                JsonObject notice = new JsonObject();
                notice.add("master_id", lesson.get("master_id"));
                notice.add("user_id", lesson.get("user_id"));
                notice.addProperty("type", "curriculum" + type);
                notice.addProperty("handle", 0);
                notice.addProperty("identity", r.get("identity"));
                notice.add("user_appointment_id", lesson.get("id"));
                t.insert("masterNotice", notice);
            }
            if (status >= 0) {
                lesson.addProperty("status", status);
            }
            if (type == null) {
                t.update("userAppointment", r.fields());
            }
            return BackendServer.ok("success");
        });

        // The teachers' lesson times and classes (of a type, of one teacher, in a language, beginning
        // at start_time given to the minute or the second, or between start_time and end_time, in the
        // asker's offset), each with its teacher, its bookings and its class; is_appointment=false
        // leaves out the full ones.
        server.on("user/masterAppointment/queryAppointmentListPage", r -> {
            String start = r.get("start_time") == null ? "" : r.get("start_time");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : t.table("masterAppointment")) {
                String begins = shifted(row, r.get("offset"));
                boolean inTime = r.get("end_time") == null ? begins.startsWith(start)
                        : begins.compareTo(start) >= 0 && begins.compareTo(r.get("end_time")) <= 0;
                if ((r.get("type") != null && !r.get("type").equals(str(row, "type"))) || !inTime
                        || (r.get("master_id") != null && !r.get("master_id").equals(str(row, "master_id")))
                        || (r.get("teach_language") != null && !r.get("teach_language").equals(str(row, "language")))) {
                    continue;
                }
                JsonArray booked = new JsonArray();
                for (JsonObject lesson : t.table("userAppointment")) {
                    if (str(row, "id").equals(str(lesson, "appointment_id"))) {
                        booked.add(lesson);
                    }
                }
                int seats = row.has("connect_peoplenum") ? row.get("connect_peoplenum").getAsInt() : 1;
                if ("false".equals(r.get("is_appointment")) && booked.size() >= seats) {
                    continue;
                }
                JsonObject entry = row.deepCopy();
                JsonObject map = new JsonObject();
                map.add("userinfo", t.user(str(row, "user_id")));
                map.add("appointmentinfo", booked);
                JsonObject group = ClassroomRoutes.group(t, str(row, "group_id"));
                if (group != null) {
                    map.add("groupinfo", group);
                }
                entry.add("map", map);
                found.add(entry);
            }
            return BackendServer.ok(Tables.page(found, r));
        });

        // The user's lessons that have ended (of a teacher, of a kind of teacher), newest first,
        // each with its teacher and its student.
        server.on("user/userAppointment/queryHistoryListPage", r -> {
            String now = LocalDateTime.now().format(TIME);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject lesson : t.query("userAppointment", r)) {
                if (str(lesson, "end_time").compareTo(now) < 0) {
                    JsonObject entry = lesson.deepCopy();
                    JsonObject map = new JsonObject();
                    map.add("masterinfo", t.user(str(lesson, "master_id")));
                    map.add("userinfo", t.user(str(lesson, "user_id")));
                    entry.add("map", map);
                    found.add(entry);
                }
            }
            found.sort((a, b) -> str(b, "start_time").compareTo(str(a, "start_time")));
            return BackendServer.ok(Tables.page(found, r));
        });

        // The teachers a user follows (of a kind: live, private, ...), newest first, each with the
        // teacher's user.
        server.on("user/masterFollow/queryListPage", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject follow : t.table("masterFollow")) {
                if (str(follow, "user_id").equals(r.get("user_id")) && (r.get("type") == null || r.get("type").equals(str(follow, "type")))) {
                    JsonObject entry = follow.deepCopy();
                    JsonObject map = new JsonObject();
                    map.add("userinfo", t.user(str(follow, "master_id")));
                    entry.add("map", map);
                    found.add(0, entry);
                }
            }
            return BackendServer.ok(Tables.page(found, r));
        });

        // The user's lessons (of a kind of teacher, in a state) that their teacher summed up (masterSummary rows
        // of the lesson: appointment_id), newest first, each with its teacher and summaries.
        server.on("user/userAppointment/querySummaryListPage", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject lesson : t.table("userAppointment")) {
                if (!str(lesson, "user_id").equals(r.get("user_id"))
                        || (r.get("master_type") != null && !r.get("master_type").equals(str(lesson, "master_type")))
                        || (r.get("status") != null && !r.get("status").equals(str(lesson, "status")))) {
                    continue;
                }
                JsonArray summaries = new JsonArray();
                for (JsonObject summary : t.table("masterSummary")) {
                    if (str(lesson, "id").equals(str(summary, "appointment_id"))) {
                        summaries.add(summary);
                    }
                }
                if (summaries.size() > 0) {
                    JsonObject entry = lesson.deepCopy();
                    JsonObject map = new JsonObject();
                    map.add("userinfo", t.user(str(lesson, "master_id")));
                    map.add("summaryinfo", summaries);
                    entry.add("map", map);
                    found.add(entry);
                }
            }
            found.sort((a, b) -> str(b, "start_time").compareTo(str(a, "start_time")));
            return BackendServer.ok(Tables.page(found, r));
        });

        // The teachers the user has booked lessons with (of a kind of teacher), each once, with the
        // user's lessons with them, the latest first.
        server.on("user/userAppointment/queryTeacherListPage", r -> {
            List<JsonObject> found = new ArrayList<>();
            java.util.Map<String, JsonArray> lessonsOf = new java.util.LinkedHashMap<>();
            for (JsonObject lesson : t.table("userAppointment")) {
                if (str(lesson, "user_id").equals(r.get("user_id"))
                        && (r.get("master_type") == null || r.get("master_type").equals(str(lesson, "master_type")))) {
                    lessonsOf.computeIfAbsent(str(lesson, "master_id"), k -> new JsonArray()).add(lesson);
                }
            }
            for (java.util.Map.Entry<String, JsonArray> teacher : lessonsOf.entrySet()) {
                List<JsonObject> lessons = new ArrayList<>();
                teacher.getValue().forEach(e -> lessons.add(e.getAsJsonObject()));
                lessons.sort((a, b) -> str(b, "start_time").compareTo(str(a, "start_time")));
                JsonArray latest = new JsonArray();
                lessons.forEach(latest::add);
                JsonObject entry = new JsonObject();
                entry.addProperty("master_type", str(lessons.get(0), "master_type"));
                JsonObject map = new JsonObject();
                map.add("userinfo", t.user(str(lessons.get(0), "master_id")));
                map.add("latelyclass", latest);
                entry.add("map", map);
                found.add(entry);
            }
            return BackendServer.ok(Tables.page(found, r));
        });
    }

    /** The row's start_time (kept in the row's offset) in the given offset, or as kept when none is given or it is not to the second. */
    static String shifted(JsonObject row, String offset) {
        String start = str(row, "start_time");
        if (offset == null || !row.has("offset") || start.isEmpty()) {
            return start;
        }
        long minutes = Math.round((Double.parseDouble(offset) - row.get("offset").getAsDouble()) * 60);
        try {
            return LocalDateTime.parse(start, TIME).plusMinutes(minutes).format(TIME);
        } catch (java.time.format.DateTimeParseException e) {
            return start;
        }
    }

    /** The user's next lesson (not ended) booked with a teacher of the type, or null. */
    static JsonObject nextLesson(Tables t, String userId, String masterType) {
        String now = LocalDateTime.now().format(TIME);
        JsonObject next = null;
        for (JsonObject lesson : t.table("userAppointment")) {
            if (userId.equals(str(lesson, "user_id")) && masterType.equals(str(lesson, "master_type"))
                    && str(lesson, "end_time").compareTo(now) > 0
                    && (next == null || str(lesson, "start_time").compareTo(str(next, "start_time")) < 0)) {
                next = lesson;
            }
        }
        return next;
    }

    /** A study card of a price plan's type, lessons and days (duration), in use, given to a user. */
    static JsonObject card(Tables t, JsonObject price, String userId) {
        JsonObject card = new JsonObject();
        card.addProperty("user_id", Integer.parseInt(userId));
        card.addProperty("type", str(price, "type"));
        card.addProperty("status", 2);
        card.addProperty("course_num", price.get("course_num").getAsInt());
        card.addProperty("end_time", LocalDateTime.now().plusDays(price.get("duration").getAsInt()).format(TIME));
        return t.insert("userStudyCard", card);
    }

    /** A booking with its student (map.userinfo) and its teacher (map.masterinfo), as the class reads them. */
    static JsonObject withPeople(Tables t, JsonObject booking) {
        JsonObject row = booking.deepCopy();
        JsonObject map = new JsonObject();
        map.add("userinfo", HomeRoutes.user(t, str(booking, "user_id")));
        map.add("masterinfo", HomeRoutes.user(t, str(booking, "master_id")));
        row.add("map", map);
        return row;
    }

    static JsonObject find(Tables t, String table, JsonElement id) {
        if (id == null || id.isJsonNull()) {
            return null;
        }
        try {
            return t.find(table, (int) Double.parseDouble(id.getAsString()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String str(JsonObject row, String key) {
        String value = Tables.text(row, key);
        return value == null ? "" : value;
    }
}
