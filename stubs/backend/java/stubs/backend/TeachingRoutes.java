// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubs.backend.Tables.text;

/**
 * The teaching endpoints of the backend stand-in: a teacher's earnings of a period (the booked
 * appointments of the teacher between two times, with the sums the income screen heads its list
 * with), a teacher's timetable between two times, a user's teacher centre (the user's teacher
 * records with the figures of their cards) and the comments on a teacher's classes with their
 * replies. Appointments booked are the rows of userAppointment, a teacher's classes those of
 * masterAppointment.
 */
final class TeachingRoutes {

    private TeachingRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("user/userAppointment/queryEarningsListPage", r -> earnings(t, r));
        server.on("user/masterAppointment/querySchedule", r -> schedule(t, r));
        server.on("user/masterInfo/queryFenneNex", r -> centre(t, r));
        server.on("user/masterComment/queryListPage", r -> comments(t, r));
        server.on("user/masterAppointment/queryBeginListPage", r -> begun(t, r));
        server.on("user/userAppointment/queryStudentListPage", r -> students(t, r));
    }

    /**
     * A teacher's classes (by the columns asked: master_id, type, id, group_id...), earliest first
     * and paged, each with its teacher (map.userinfo), its bookings (map.appointmentinfo, the
     * userAppointment rows of the class, each with its student and teacher) and the student of the
     * first booking (map.appointmentuserinfo).
     */
    static JsonObject begun(Tables t, Request r) {
        List<JsonObject> found = new ArrayList<>(t.query("masterAppointment", r));
        found.sort(Comparator.comparing(row -> String.valueOf(text(row, "start_time"))));
        JsonArray page = new JsonArray();
        for (com.google.gson.JsonElement e : Tables.page(found, r)) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            JsonObject map = row.has("map") && row.get("map").isJsonObject() ? row.getAsJsonObject("map") : new JsonObject();
            JsonArray booked = new JsonArray();
            for (JsonObject lesson : t.table("userAppointment")) {
                if (sameId(text(lesson, "appointment_id"), text(row, "id"))) {
                    booked.add(StudycardRoutes.withPeople(t, lesson));
                }
            }
            String owner = text(row, "master_id") != null ? text(row, "master_id") : text(row, "user_id");
            map.add("userinfo", HomeRoutes.user(t, owner));
            map.add("appointmentinfo", booked);
            if (booked.size() > 0) {
                map.add("appointmentuserinfo", HomeRoutes.user(t, text(booked.get(0).getAsJsonObject(), "user_id")));
            }
            row.add("map", map);
            page.add(row);
        }
        return BackendServer.ok(page);
    }

    /**
     * The students of a teacher (master_id) of a kind (master_type), one entry a student in the
     * order they first booked, each with its user and its lessons booked (totalCourse) and still
     * to come (notCount, and userstudycount: 0 when the student has had them all).
     */
    static JsonObject students(Tables t, Request r) {
        String master = r.get("master_id");
        String now = MoneyRoutes.TIME.format(java.time.LocalDateTime.now());
        java.util.Map<String, int[]> counts = new java.util.LinkedHashMap<>();
        for (JsonObject booked : t.table("userAppointment")) {
            if (master == null || !sameId(master, text(booked, "master_id")) || !same(booked, "master_type", r.get("master_type"))) {
                continue;
            }
            int[] count = counts.computeIfAbsent(text(booked, "user_id"), k -> new int[2]);
            count[0]++;
            if (String.valueOf(text(booked, "end_time")).compareTo(now) >= 0) {
                count[1]++;
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (java.util.Map.Entry<String, int[]> student : counts.entrySet()) {
            JsonObject map = new JsonObject();
            map.add("userinfo", HomeRoutes.user(t, student.getKey()));
            map.addProperty("totalCourse", student.getValue()[0]);
            map.addProperty("notCount", student.getValue()[1]);
            map.addProperty("userstudycount", student.getValue()[1]);
            JsonObject entry = new JsonObject();
            entry.addProperty("user_id", student.getKey());
            entry.add("map", map);
            found.add(entry);
        }
        return BackendServer.ok(Tables.page(found, r));
    }

    /**
     * The comments on a teacher's classes (filtered by the columns the query names) under
     * parent_id (0 or none: the comments themselves), newest first and paged, each with its author
     * and its replies, a reply with its author and the user it answers (reply_id).
     */
    static JsonObject comments(Tables t, Request r) {
        java.util.Map<String, String> params = new java.util.HashMap<>(r.params);
        String parent = params.remove("parent_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.query("masterComment", new Request(r.path, params, r.body))) {
            if (!sameId(parentOf(row), parent == null ? "0" : parent)) {
                continue;
            }
            JsonObject comment = row.deepCopy();
            JsonObject map = new JsonObject();
            map.add("userinfo", HomeRoutes.user(t, text(row, "user_id")));
            JsonArray replies = new JsonArray();
            for (JsonObject reply : t.table("masterComment")) {
                if (sameId(parentOf(reply), text(row, "id"))) {
                    JsonObject answer = reply.deepCopy();
                    JsonObject users = new JsonObject();
                    users.add("userinfo", HomeRoutes.user(t, text(reply, "user_id")));
                    users.add("replyinfo", HomeRoutes.user(t, text(reply, "reply_id")));
                    answer.add("map", users);
                    replies.add(answer);
                }
            }
            map.add("subComment", replies);
            comment.add("map", map);
            found.add(0, comment);
        }
        return BackendServer.ok(Tables.page(found, r));
    }

    static String parentOf(JsonObject row) {
        String parent = text(row, "parent_id");
        return parent == null ? "0" : parent;
    }

    static boolean sameId(String a, String b) {
        try {
            return a != null && b != null && Double.parseDouble(a) == Double.parseDouble(b);
        } catch (NumberFormatException e) {
            return a.equals(b);
        }
    }

    /**
     * The teacher centre of a user: the user's teacher records (of a state and type when asked),
     * each with the figures its card shows in "map": classes in all and this month, classes still
     * to come and the next ones, classroom groups owned, students in all and with a booking still
     * to come, and the earnings in all and this month.
     */
    static JsonObject centre(Tables t, Request r) {
        String user = r.get("user_id");
        String now = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        String month = now.substring(0, 7);
        JsonArray records = new JsonArray();
        for (JsonObject row : t.table("masterInfo")) {
            if (user == null || !user.equals(text(row, "user_id")) || !same(row, "status", r.get("status")) || !same(row, "type", r.get("type"))) {
                continue;
            }
            int classes = 0;
            int thisMonth = 0;
            List<JsonObject> coming = new ArrayList<>();
            for (JsonObject course : t.table("masterAppointment")) {
                if (user.equals(text(course, "master_id")) || user.equals(text(course, "user_id"))) {
                    classes++;
                    String start = text(course, "start_time");
                    if (start != null && start.startsWith(month)) {
                        thisMonth++;
                    }
                    if (start != null && start.compareTo(now) >= 0) {
                        coming.add(course);
                    }
                }
            }
            coming.sort(Comparator.comparing(course -> text(course, "start_time")));
            java.util.Set<String> students = new java.util.HashSet<>();
            java.util.Set<String> current = new java.util.HashSet<>();
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal monthly = BigDecimal.ZERO;
            for (JsonObject booked : t.table("userAppointment")) {
                if (!user.equals(text(booked, "master_id"))) {
                    continue;
                }
                students.add(text(booked, "user_id"));
                String end = text(booked, "end_time");
                if (end != null && end.compareTo(now) >= 0) {
                    current.add(text(booked, "user_id"));
                }
                if (booked.has("earnings")) {
                    BigDecimal earnings = booked.get("earnings").getAsBigDecimal();
                    total = total.add(earnings);
                    String made = text(booked, "create_time");
                    if (made != null && made.startsWith(month)) {
                        monthly = monthly.add(earnings);
                    }
                }
            }
            int groups = 0;
            for (JsonObject group : t.table("messageGroup")) {
                if (user.equals(text(group, "owner_id"))) {
                    groups++;
                }
            }
            JsonObject map = new JsonObject();
            map.addProperty("courseCount", classes);
            map.addProperty("classCount", thisMonth);
            map.addProperty("residueCount", coming.size());
            map.addProperty("groupClassCount", groups);
            map.addProperty("studentCount", students.size());
            map.addProperty("currentStudentCount", current.size());
            map.addProperty("totalIncome", total.toPlainString());
            map.addProperty("monthlyEarnings", monthly.toPlainString());
            JsonArray lately = new JsonArray();
            for (JsonObject course : coming.subList(0, Math.min(3, coming.size()))) {
                lately.add(course);
            }
            map.add("latelyclass", lately);
            JsonObject record = row.deepCopy();
            record.add("map", map);
            records.add(record);
        }
        return BackendServer.ok(records);
    }

    static boolean same(JsonObject row, String column, String wanted) {
        return wanted == null || wanted.isEmpty() || wanted.equals(text(row, column));
    }

    /**
     * The earnings of a teacher (master_id), or without one those of a mechanism (mechanism_id) of
     * a kind (master_type, see MechanismRoutes.income): the appointments created between start_time
     * and end_time, newest first and paged, with the earnings of all of them, of those of the
     * period and of those not settled yet (earnings_status 1).
     */
    static JsonObject earnings(Tables t, Request r) {
        String master = r.get("master_id");
        if (master == null && r.get("mechanism_id") == null) {
            return BackendServer.fail(400, "no teacher");
        }
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal period = BigDecimal.ZERO;
        BigDecimal unsettled = BigDecimal.ZERO;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : master == null ? MechanismRoutes.income(t, r.get("mechanism_id"), r.get("master_type")) : t.table("userAppointment")) {
            if (master != null && (!row.has("master_id") || !master.equals(row.get("master_id").getAsString())) || !row.has("earnings")) {
                continue;
            }
            BigDecimal earnings = row.get("earnings").getAsBigDecimal();
            total = total.add(earnings);
            if (row.has("earnings_status") && row.get("earnings_status").getAsInt() == 1) {
                unsettled = unsettled.add(earnings);
            }
            if (between(row, "create_time", r.get("start_time"), r.get("end_time"))) {
                period = period.add(earnings);
                found.add(row);
            }
        }
        found.sort(Comparator.comparing((JsonObject row) -> row.get("create_time").getAsString()).reversed());
        JsonObject data = new JsonObject();
        data.add("userAppointmentEntities", Tables.page(found, r));
        data.addProperty("cumulativeEarnings", total);
        data.addProperty("cumulativeMontlyEarnings", period);
        data.addProperty("not_Account", unsettled);
        return BackendServer.ok(data);
    }

    /** A teacher's classes (master_id, else user_id) of a kind that start between two times, earliest first. */
    static JsonObject schedule(Tables t, Request r) {
        String master = r.get("master_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.table("masterAppointment")) {
            String owner = row.has("master_id") ? row.get("master_id").getAsString() : row.has("user_id") ? row.get("user_id").getAsString() : null;
            if (master != null && master.equals(owner) && (r.get("type") == null || r.get("type").isEmpty()
                    || (row.has("type") && r.get("type").equals(row.get("type").getAsString())))
                    && between(row, "start_time", r.get("start_time"), r.get("end_time"))) {
                found.add(row);
            }
        }
        found.sort(Comparator.comparing(row -> row.get("start_time").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject row : found) {
            list.add(row);
        }
        return BackendServer.ok(list);
    }

    /** Whether the row's time (yyyy-MM-dd HH:mm:ss) lies between the two, each bound left open when missing. */
    static boolean between(JsonObject row, String column, String from, String to) {
        if (!row.has(column)) {
            return false;
        }
        String time = row.get(column).getAsString();
        return (from == null || from.isEmpty() || time.compareTo(from) >= 0) && (to == null || to.isEmpty() || time.compareTo(to) <= 0);
    }
}
