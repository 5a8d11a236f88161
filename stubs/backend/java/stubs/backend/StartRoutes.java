// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The start part's endpoints that are more than a table operation: the daily sign-in (days in a
 * row, today's sign-in paying its coins once), the daily login reward (granted by the first query
 * of a day), the translation service the app reaches at api/trans/vip/translate (a plain
 * stand-in: each text comes back as it was sent) and a teacher's classes of the next days.
 */
final class StartRoutes {

    /** The coins the first login of a day brings. */
    static final int LOGIN_REWARD = 10;

    private StartRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("user/signIn/querySignDetail", r -> signDetail(t, r));
        server.on("user/signIn/insert", r -> signIn(t, r));
        server.on("user/userOrder/queryDayListPage", r -> loginReward(t, r));
        server.on("api/trans/vip/translate", StartRoutes::translate);
        server.on("user/userAppointment/queryTodayListPage", r -> today(t, r));
    }

    static String day(int daysAgo) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -daysAgo);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    static boolean signedOn(Tables t, String userId, String day) {
        for (JsonObject row : t.table("signIn")) {
            if (userId.equals(text(row, "user_id")) && day.equals(text(row, "sign_date"))) {
                return true;
            }
        }
        return false;
    }

    static String text(JsonObject row, String key) {
        String value = Tables.text(row, key);
        return value != null && value.endsWith(".0") ? value.substring(0, value.length() - 2) : value;
    }

    /** Days signed in a row up to yesterday (or today), and whether today is signed. */
    static JsonObject signDetail(Tables t, Request r) {
        String userId = r.get("user_id");
        if (userId == null) {
            return BackendServer.fail(400, "user_id is required");
        }
        boolean today = signedOn(t, userId, day(0));
        int days = today ? 1 : 0;
        while (signedOn(t, userId, day(days + (today ? 0 : 1)))) {
            days++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("day", days);
        answer.addProperty("today_sign_in", today);
        return BackendServer.ok(answer);
    }

    /** Today's sign-in: once a day, paying its coins to the user. */
    static JsonObject signIn(Tables t, Request r) {
        String userId = r.get("user_id");
        JsonObject user = t.user(userId);
        if (user == null) {
            return BackendServer.fail(404, "no such user");
        }
        if (signedOn(t, userId, day(0))) {
            return BackendServer.fail(409, "already signed in today");
        }
        int coins = r.getInt("cat_coin", 0);
        JsonObject row = new JsonObject();
        row.addProperty("user_id", userId);
        row.addProperty("cat_coin", coins);
        row.addProperty("sign_date", day(0));
        t.insert("signIn", row);
        pay(user, coins);
        return BackendServer.ok(String.valueOf(coins));
    }

    static void pay(JsonObject user, int coins) {
        user.addProperty("cat_coin", String.valueOf(Tables.coins(user) + coins));
    }

    /** The day's login reward of the token's user: the first query of a day grants it. */
    static JsonObject loginReward(Tables t, Request r) {
        JsonObject user = AccountRoutes.userOf(t, r);
        if (user == null) {
            return BackendServer.fail(401, "not signed in");
        }
        String userId = text(user, "id");
        String type = r.get("type") == null ? "login" : r.get("type");
        String today = day(0);
        JsonObject answer = new JsonObject();
        for (JsonObject order : t.table("userOrder")) {
            if (userId.equals(text(order, "user_id")) && type.equals(text(order, "type"))
                    && text(order, "create_time") != null && text(order, "create_time").startsWith(today)) {
                answer.addProperty("state", false);
                answer.addProperty("reward", 0);
                return BackendServer.ok(answer);
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("user_id", userId);
        order.addProperty("type", type);
        order.addProperty("cat_coin", LOGIN_REWARD);
        order.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        t.insert("userOrder", order);
        pay(user, LOGIN_REWARD);
        answer.addProperty("state", true);
        answer.addProperty("reward", LOGIN_REWARD);
        return BackendServer.ok(answer);
    }

    /** The translation service's answer: each text comes back unchanged; no target, no result. */
    static JsonObject translate(Request r) {
        JsonObject answer = new JsonObject();
        if (r.get("q") == null || r.get("to") == null) {
            answer.addProperty("error_code", "54000");
            answer.addProperty("error_msg", "PARAM_FROM_TO_OR_Q_EMPTY");
            return answer;
        }
        answer.addProperty("from", "auto");
        answer.addProperty("to", r.get("to"));
        JsonArray results = new JsonArray();
        JsonObject result = new JsonObject();
        result.addProperty("src", r.get("q"));
        result.addProperty("dst", r.get("q"));
        results.add(result);
        answer.add("trans_result", results);
        return answer;
    }

    static final String[] LESSON_KINDS = {"mother_tongue", "major", "cross_border", "private_education"};

    /**
     * A teacher's (master_id) classes starting between start_time and end_time, soonest first, at
     * most pageSize of each kind: the lessons booked with the teacher by their kind (master_type),
     * each with its student in map.userinfo and the class it was booked on (appointment_id) in
     * map.masterAppointmentEntity, and the teacher's own classes (masterAppointment,
     * live_appointment), each with its group in map.groupinfo.
     */
    static JsonObject today(Tables t, Request r) {
        String master = r.get("master_id");
        String from = r.get("start_time");
        String to = r.get("end_time");
        if (master == null || from == null || to == null) {
            return BackendServer.fail(400, "master_id, start_time and end_time are required");
        }
        int size = r.getInt("pageSize", 5);
        JsonObject answer = new JsonObject();
        for (String kind : LESSON_KINDS) {
            JsonArray lessons = new JsonArray();
            for (JsonObject row : soonest(t, "userAppointment", "master_id", master, from, to)) {
                if (kind.equals(text(row, "master_type")) && lessons.size() < size) {
                    JsonObject lesson = row.deepCopy();
                    JsonObject map = new JsonObject();
                    JsonObject student = t.user(text(row, "user_id"));
                    if (student != null) {
                        map.add("userinfo", student.deepCopy());
                    }
                    JsonObject taught = StudycardRoutes.find(t, "masterAppointment", row.get("appointment_id"));
                    if (taught != null) {
                        map.add("masterAppointmentEntity", taught.deepCopy());
                    }
                    lesson.add("map", map);
                    lessons.add(lesson);
                }
            }
            answer.add("private_education".equals(kind) ? "private_education_info" : kind + "_info", lessons);
        }
        JsonArray classes = new JsonArray();
        for (JsonObject row : soonest(t, "masterAppointment", "user_id", master, from, to)) {
            if (classes.size() < size) {
                JsonObject course = row.deepCopy();
                JsonObject map = new JsonObject();
                for (JsonObject group : t.table("messageGroup")) {
                    if (text(row, "group_id") != null && text(row, "group_id").equals(text(group, "id"))) {
                        map.add("groupinfo", group.deepCopy());
                    }
                }
                course.add("map", map);
                classes.add(course);
            }
        }
        answer.add("live_appointment", classes);
        return BackendServer.ok(answer);
    }

    /** The rows of a table whose column names the user and that start in [from, to], soonest first. */
    static List<JsonObject> soonest(Tables t, String table, String column, String user, String from, String to) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.table(table)) {
            String start = text(row, "start_time");
            if (user.equals(text(row, column)) && start != null && start.compareTo(from) >= 0 && start.compareTo(to) <= 0) {
                found.add(row);
            }
        }
        found.sort(Comparator.comparing((JsonObject row) -> text(row, "start_time")));
        return found;
    }
}
