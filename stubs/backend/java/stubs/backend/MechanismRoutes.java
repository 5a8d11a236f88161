// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The mechanism (institution) endpoints that are more than a table operation: a mechanism with
 * its counters, its statistics, settling one (under review first), its teachers grouped by user,
 * adding a teacher (a login and a profile per kind, under review), switching a teacher's kinds,
 * editing a settled teacher, its courses on sale as the list the app reads, and its timetable.
 */
final class MechanismRoutes {

    /** The teacher kinds a mechanism's teacher can have, as the identity screen sends them. */
    static final String[] KINDS = {"live_lecturer", "cross_border", "major", "mother_tongue", "private_education"};
    static final String REVIEW = "1";
    /** The income kind of the assistants' bookings (major, cross_border, mother_tongue). */
    static final String ASSISTANTS = "student_assistant";

    private MechanismRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("user/mastermechanism/queryMechanismListPage", r -> mechanisms(t, r));
        server.on("user/mastermechanism/queryMechanismStatistics", r -> statistics(t, r.get("id")));
        server.on("user/mastermechanism/insert", r -> settle(t, r));
        server.on("user/masterInfo/queryMechanismMasters", r -> teachers(t, r));
        server.on("user/masterInfo/masterMechanismInsert", r -> addTeacher(t, r));
        server.on("user/masterInfo/upDateMasterStatus", r -> switchKinds(t, r));
        server.on("user/masterInfo/updateMasterInfo", r -> editTeacher(t, r));
        server.on("user/masterSetPrice/queryCommodityList", r -> commodities(t, r));
        server.on("user/masterAppointment/queryMechanismSchedule", r -> schedule(t, r));
        server.on("user/masterAppointment/queryMechanismAppointmentListPage", r -> courses(t, r));
    }

    /** A mechanism's courses (by mechanism or id), each with its teacher's profile in its map. */
    static JsonObject courses(Tables t, Request r) {
        JsonArray page = new JsonArray();
        for (JsonElement found : Tables.page(t.query("masterAppointment", r), r)) {
            JsonObject row = found.getAsJsonObject().deepCopy();
            JsonArray masters = new JsonArray();
            JsonObject master = HomeRoutes.master(t, row);
            if (master != null) {
                masters.add(master.deepCopy());
            }
            JsonObject map = new JsonObject();
            map.add("masterinfo", masters);
            row.add("map", map);
            page.add(row);
        }
        return BackendServer.ok(page);
    }

    /**
     * A mechanism's timetable between start_time and end_time: its one-to-one slots, its open
     * classes, and the private lessons booked with its teachers, each with its teacher's profile.
     */
    static JsonObject schedule(Tables t, Request r) {
        String mechanismId = r.get("mechanism_id");
        String from = r.get("start_time");
        String to = r.get("end_time");
        if (mechanismId == null || from == null || to == null) {
            return BackendServer.fail(400, "a timetable needs a mechanism and a period");
        }
        JsonArray single = new JsonArray();
        JsonArray open = new JsonArray();
        for (JsonObject row : t.table("masterAppointment")) {
            String start = Tables.text(row, "start_time");
            if (!mechanismId.equals(Tables.text(row, "mechanism_id")) || start == null
                    || start.compareTo(from) < 0 || start.compareTo(to) > 0) {
                continue;
            }
            JsonObject copy = row.deepCopy();
            JsonObject map = new JsonObject();
            JsonObject master = HomeRoutes.master(t, row);
            if (master != null) {
                JsonArray masters = new JsonArray();
                masters.add(master.deepCopy());
                map.add("masterInfoEntities", masters);
            }
            copy.add("map", map);
            if ("open_class".equals(Tables.text(row, "type"))) {
                open.add(copy);
            } else if ("single_class".equals(Tables.text(row, "type"))) {
                single.add(copy);
            }
        }
        JsonArray lessons = new JsonArray();
        java.util.Set<String> teachers = teachers(t, mechanismId).keySet();
        for (JsonObject row : t.table("userAppointment")) {
            String start = Tables.text(row, "start_time");
            if (teachers.contains(Tables.text(row, "master_id")) && "private_education".equals(Tables.text(row, "master_type"))
                    && start != null && start.compareTo(from) >= 0 && start.compareTo(to) <= 0) {
                lessons.add(row.deepCopy());
            }
        }
        JsonObject data = new JsonObject();
        data.add("single_class_info", single);
        data.add("open_class_info", open);
        data.add("private_education_info", lessons);
        return BackendServer.ok(data);
    }

    /** The mechanisms that match (user_id, status, id), each with its counters in "map". */
    static JsonObject mechanisms(Tables t, Request r) {
        JsonArray page = HomeRoutes.copies(Tables.page(t.query("mastermechanism", r), r));
        for (JsonElement row : page) {
            String id = Tables.text(row.getAsJsonObject(), "id");
            JsonObject map = new JsonObject();
            map.addProperty("sale_num", onSale(t, id).size());
            map.addProperty("teachers_num", teachers(t, id).size());
            map.addProperty("DayEarnings", total(earnings(t, id, LocalDate.now().toString())).intValue());
            map.addProperty("totalIncome", total(earnings(t, id, null)).intValue());
            map.addProperty("dayBeginCount", classes(t, id, 0));
            map.addProperty("beginCount", classes(t, id, 1));
            map.addProperty("historyCount", classes(t, id, -1));
            row.getAsJsonObject().add("map", map);
        }
        return BackendServer.ok(page);
    }

    /** Settles a mechanism: a user settles one, which waits for review. */
    static JsonObject settle(Tables t, Request r) {
        String userId = r.get("user_id");
        if (userId == null) {
            return BackendServer.fail(400, "no user");
        }
        for (JsonObject row : t.table("mastermechanism")) {
            if (userId.equals(Tables.text(row, "user_id"))) {
                return BackendServer.fail(409, "this user has settled a mechanism already");
            }
        }
        JsonObject row = r.fields();
        row.addProperty("status", Integer.parseInt(REVIEW));
        row.addProperty("mechanism_no", "M" + System.nanoTime() % 1000000);
        return BackendServer.ok(String.valueOf(t.insert("mastermechanism", row).get("id").getAsInt()));
    }

    /** A mechanism's statistics: its teachers by kind, its courses and classes, its earnings. */
    static JsonObject statistics(Tables t, String id) {
        if (id == null || t.find("mastermechanism", (int) Double.parseDouble(id)) == null) {
            return BackendServer.fail(404, "no such mechanism");
        }
        Map<String, Integer> kinds = new LinkedHashMap<>();
        for (String kind : KINDS) {
            kinds.put(kind, 0);
        }
        for (JsonObject row : teacherRows(t, id)) {
            kinds.merge(String.valueOf(Tables.text(row, "type")), 1, Integer::sum);
        }
        JsonObject map = new JsonObject();
        map.addProperty("teachers_num", teachers(t, id).size());
        map.addProperty("live_num", kinds.get("live_lecturer"));
        map.addProperty("cross_border_num", kinds.get("cross_border"));
        map.addProperty("major_master_num", kinds.get("major"));
        map.addProperty("mother_tongue_num", kinds.get("mother_tongue"));
        map.addProperty("private_num", kinds.get("private_education"));
        List<JsonObject> sale = onSale(t, id);
        int jointly = 0;
        for (JsonObject row : sale) {
            if (!"mechanism_offline".equals(Tables.text(row, "type"))) {
                jointly++;
            }
        }
        map.addProperty("sale_total_num", sale.size());
        map.addProperty("jointly_class_num", jointly);
        map.addProperty("mechanism_offline_num", sale.size() - jointly);
        int open = 0;
        int single = 0;
        for (JsonObject row : t.table("masterAppointment")) {
            if (id.equals(Tables.text(row, "mechanism_id")) && past(row)) {
                if ("open_class".equals(Tables.text(row, "type"))) {
                    open++;
                } else {
                    single++;
                }
            }
        }
        map.addProperty("history_total_num", open + single);
        map.addProperty("open_class_history_num", open);
        map.addProperty("single_class_history_num", single);
        BigDecimal[] earnings = earnings(t, id, null);
        map.addProperty("totalEarnings", total(earnings).toPlainString());
        map.addProperty("mechanism_offlineEarnings", earnings[3].toPlainString());
        map.addProperty("liveEarnings", earnings[0].toPlainString());
        map.addProperty("masterEarnings", earnings[2].toPlainString());
        map.addProperty("private_educationEarnings", earnings[1].toPlainString());
        JsonObject entity = new JsonObject();
        entity.addProperty("id", id);
        entity.add("map", map);
        JsonArray data = new JsonArray();
        data.add(entity);
        return BackendServer.ok(data);
    }

    /**
     * A page of a mechanism's teachers, one entry a teacher with its profiles (one a kind) in
     * map.masterInfoEntities1; of a kind unless is_all, in a state when status is given.
     */
    static JsonObject teachers(Tables t, Request r) {
        String mechanismId = r.get("mechanism_id");
        if (mechanismId == null) {
            return BackendServer.fail(400, "no mechanism");
        }
        boolean all = !"false".equals(r.get("is_all"));
        String type = r.get("type");
        String status = r.get("status");
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> teacher : teachers(t, mechanismId).entrySet()) {
            List<JsonObject> rows = teacher.getValue();
            boolean kind = all || type == null;
            boolean state = status == null;
            for (JsonObject row : rows) {
                kind |= type != null && type.equals(Tables.text(row, "type"));
                state |= HomeRoutes.same(row, "status", status);
            }
            if (!kind || !state) {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("user_id", teacher.getKey());
            entry.addProperty("teach_language", Tables.text(rows.get(0), "teach_language"));
            JsonObject map = new JsonObject();
            JsonArray profiles = new JsonArray();
            for (JsonObject row : rows) {
                profiles.add(row.deepCopy());
            }
            map.add("masterInfoEntities1", profiles);
            java.util.Set<String> students = new java.util.HashSet<>();
            for (JsonObject booked : t.table("userAppointment")) {
                if (teacher.getKey().equals(Tables.text(booked, "master_id"))) {
                    students.add(Tables.text(booked, "user_id"));
                }
            }
            map.addProperty("studentCount", students.size());
            entry.add("map", map);
            found.add(entry);
        }
        return BackendServer.ok(Tables.page(found, r));
    }

    /**
     * Adds a teacher to a mechanism: a new login (the account must be free) and one profile for
     * each kind picked (stringList, comma-separated), all under review.
     */
    static JsonObject addTeacher(Tables t, Request r) {
        String login = r.get("login_name");
        String mechanismId = r.get("mechanism_id");
        String kinds = r.get("stringList");
        if (login == null || r.get("login_pass") == null || mechanismId == null || kinds == null) {
            return BackendServer.fail(400, "a teacher needs an account, a password, a mechanism and a kind");
        }
        for (JsonObject row : t.table("user")) {
            if (login.equals(Tables.text(row, "login_name")) || login.equals(Tables.text(row, "mobile"))) {
                return BackendServer.fail(409, "the account is taken");
            }
        }
        JsonObject user = new JsonObject();
        user.addProperty("login_name", login);
        user.addProperty("login_pass", r.get("login_pass"));
        user.addProperty("nick_name", r.get("full_name"));
        user.addProperty("mobile", r.get("mobile"));
        user.addProperty("avatar", r.get("photo"));
        user.addProperty("mechanism_id", mechanismId);
        user = t.insert("user", user);
        String userId = String.valueOf(user.get("id").getAsInt());
        user.addProperty("user_id", Integer.parseInt(userId));
        for (String kind : kinds.split(",")) {
            JsonObject row = r.fields();
            row.remove("stringList");
            row.remove("login_pass");
            row.addProperty("user_id", Integer.parseInt(userId));
            row.addProperty("type", kind.trim());
            row.addProperty("status", Integer.parseInt(REVIEW));
            t.insert("masterInfo", row);
        }
        return BackendServer.ok(userId);
    }

    /**
     * A teacher's kinds switched on ("1") or off ("0"), and the login changed: a kind switched on
     * gets a profile like the teacher's others, a kind switched off loses its profile.
     */
    static JsonObject switchKinds(Tables t, Request r) {
        String userId = r.get("user_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : t.table("masterInfo")) {
            if (userId != null && userId.equals(Tables.text(row, "user_id"))) {
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            return BackendServer.fail(404, "no such teacher");
        }
        for (String kind : KINDS) {
            String on = r.get(kind);
            JsonObject have = null;
            for (JsonObject row : rows) {
                if (kind.equals(Tables.text(row, "type"))) {
                    have = row;
                }
            }
            if ("1".equals(on) && have == null) {
                JsonObject copy = rows.get(0).deepCopy();
                copy.remove("id");
                copy.addProperty("type", kind);
                t.insert("masterInfo", copy);
            } else if ("0".equals(on) && have != null) {
                t.table("masterInfo").remove(have);
            }
        }
        JsonObject user = t.user(userId);
        if (user != null) {
            if (r.get("login_name") != null) {
                user.addProperty("login_name", r.get("login_name"));
            }
            if (r.get("login_pass") != null) {
                user.addProperty("login_pass", r.get("login_pass"));
            }
        }
        return BackendServer.ok(new JsonObject());
    }

    /** A settled teacher's profiles edited (all of the teacher's kinds take the fields). */
    static JsonObject editTeacher(Tables t, Request r) {
        String userId = r.get("user_id");
        JsonObject fields = r.fields();
        fields.remove("stringList");
        fields.remove("id");
        int edited = 0;
        for (JsonObject row : t.table("masterInfo")) {
            if (userId != null && userId.equals(Tables.text(row, "user_id"))) {
                for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                    row.add(field.getKey(), field.getValue());
                }
                edited++;
            }
        }
        return edited == 0 ? BackendServer.fail(404, "no such teacher") : BackendServer.ok(new JsonObject());
    }

    /** Courses on sale of a user or a mechanism, of a type, in a state: {list, listCount}, each with its teacher's user in its map. */
    static JsonObject commodities(Tables t, Request r) {
        List<JsonObject> found = t.query("masterSetPrice", r);
        JsonArray list = new JsonArray();
        for (JsonElement course : Tables.page(found, r)) {
            JsonObject row = course.getAsJsonObject().deepCopy();
            JsonObject map = new JsonObject();
            map.add("masterinfo", HomeRoutes.user(t, Tables.text(row, "user_id")));
            row.add("map", map);
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("listCount", found.size());
        return BackendServer.ok(data);
    }

    /** The profiles of a mechanism's teachers. */
    static List<JsonObject> teacherRows(Tables t, String mechanismId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : t.table("masterInfo")) {
            if (mechanismId != null && mechanismId.equals(Tables.text(row, "mechanism_id"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A mechanism's teachers by user, in the order they joined. */
    static Map<String, List<JsonObject>> teachers(Tables t, String mechanismId) {
        Map<String, List<JsonObject>> byUser = new LinkedHashMap<>();
        for (JsonObject row : teacherRows(t, mechanismId)) {
            byUser.computeIfAbsent(Tables.text(row, "user_id"), k -> new ArrayList<>()).add(row);
        }
        return byUser;
    }

    /** A mechanism's courses on sale (status 2). */
    static List<JsonObject> onSale(Tables t, String mechanismId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : t.table("masterSetPrice")) {
            if (mechanismId != null && mechanismId.equals(Tables.text(row, "mechanism_id"))
                    && HomeRoutes.same(row, "status", "2")) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A mechanism's classes today (when 0), to come (1) or held (-1). */
    static int classes(Tables t, String mechanismId, int when) {
        int n = 0;
        String today = LocalDate.now().toString();
        for (JsonObject row : t.table("masterAppointment")) {
            if (mechanismId == null || !mechanismId.equals(Tables.text(row, "mechanism_id"))) {
                continue;
            }
            String start = String.valueOf(Tables.text(row, "start_time"));
            if (when == 0 ? start.startsWith(today) : when > 0 ? !past(row) : past(row)) {
                n++;
            }
        }
        return n;
    }

    static boolean past(JsonObject row) {
        String end = Tables.text(row, "end_time");
        return end != null && end.compareTo(MoneyRoutes.TIME.format(java.time.LocalDateTime.now())) < 0;
    }

    /**
     * A mechanism's income rows of a kind: for private_education, or the assistant kinds
     * (student_assistant), the bookings (userAppointment) of that kind with its teachers; for
     * mechanism_offline its paid offline course orders (rechargerecord, used or not) as income rows (earnings
     * the amount, made at the order's time, its class's times, else the order's time as both, the order's number).
     * Each has the course (masterAppointmentEntity: its class, else an offline order's course on sale, its
     * studycard_id), the student (userinfo) and the teacher (masterinfo) in its map.
     */
    static List<JsonObject> income(Tables t, String mechanismId, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        if ("mechanism_offline".equals(kind)) {
            for (JsonObject order : t.table("rechargerecord")) {
                if (mechanismId != null && mechanismId.equals(Tables.text(order, "mechanism_id")) && kind.equals(Tables.text(order, "study_type"))
                        && (HomeRoutes.same(order, "status", String.valueOf(MoneyRoutes.PAID)) || HomeRoutes.same(order, "status", String.valueOf(MoneyRoutes.USED)))) {
                    JsonObject course = Tables.text(order, "appointment_id") == null ? null
                            : t.find("masterAppointment", (int) HomeRoutes.number(order, "appointment_id"));
                    JsonObject row = new JsonObject();
                    row.add("id", order.get("id"));
                    row.add("user_id", order.get("user_id"));
                    row.add("appointment_id", order.get("appointment_id"));
                    row.add("studycard_id", order.get("studycard_id"));
                    row.add("earnings", order.get("amount"));
                    row.add("create_time", order.get("rcharge_time"));
                    row.add("pipeline_num", order.get("flowing_no"));
                    for (String key : new String[]{"start_time", "end_time", "offset", "master_id"}) {
                        if (course != null && course.has(key)) {
                            row.add(key, course.get(key));
                        }
                    }
                    if (!row.has("start_time")) {
                        row.add("start_time", order.get("rcharge_time"));
                        row.add("end_time", order.get("rcharge_time"));
                    }
                    rows.add(row);
                }
            }
        } else {
            Map<String, List<JsonObject>> teachers = teachers(t, mechanismId);
            for (JsonObject booked : t.table("userAppointment")) {
                String type = Tables.text(booked, "master_type");
                if (teachers.containsKey(Tables.text(booked, "master_id")) && type != null
                        && (type.equals(kind) || ASSISTANTS.equals(kind) && java.util.Arrays.asList("major", "cross_border", "mother_tongue").contains(type))) {
                    rows.add(booked.deepCopy());
                }
            }
        }
        for (JsonObject row : rows) {
            JsonObject map = new JsonObject();
            JsonObject course = Tables.text(row, "appointment_id") == null ? StudycardRoutes.find(t, "masterSetPrice", row.get("studycard_id")) : t.find("masterAppointment", (int) HomeRoutes.number(row, "appointment_id"));
            if (course != null) {
                map.add("masterAppointmentEntity", course);
            }
            map.add("userinfo", HomeRoutes.user(t, Tables.text(row, "user_id")));
            map.add("masterinfo", HomeRoutes.user(t, Tables.text(row, "master_id")));
            row.add("map", map);
        }
        return rows;
    }

    /** The earnings of the rows, of those made on the day (yyyy-MM-dd) unless it is null. */
    static BigDecimal sum(List<JsonObject> rows, String day) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            if (day == null || String.valueOf(Tables.text(row, "create_time")).startsWith(day)) {
                sum = sum.add(MoneyRoutes.amount(Tables.text(row, "earnings")));
            }
        }
        return sum;
    }

    /**
     * What the mechanism earned by kind, as its income page sums them: live (the paid orders of
     * its open classes), private, assistant and offline; in all, or on one day (yyyy-MM-dd): the
     * open classes that start on it and the income rows made on it, as the page lists them.
     */
    static BigDecimal[] earnings(Tables t, String id, String day) {
        BigDecimal live = BigDecimal.ZERO;
        for (JsonObject course : t.table("masterAppointment")) {
            if (id.equals(Tables.text(course, "mechanism_id")) && "open_class".equals(Tables.text(course, "type"))
                    && (day == null || String.valueOf(Tables.text(course, "start_time")).startsWith(day))) {
                for (JsonObject order : t.table("rechargerecord")) {
                    if (HomeRoutes.same(order, "appointment_id", Tables.text(course, "id")) && HomeRoutes.same(order, "status", String.valueOf(MoneyRoutes.PAID))) {
                        live = live.add(MoneyRoutes.amount(Tables.text(order, "amount")));
                    }
                }
            }
        }
        return new BigDecimal[]{live, sum(income(t, id, "private_education"), day), sum(income(t, id, ASSISTANTS), day),
                sum(income(t, id, "mechanism_offline"), day)};
    }

    static BigDecimal total(BigDecimal[] earnings) {
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal earning : earnings) {
            total = total.add(earning);
        }
        return total;
    }
}
