// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.backend.Tables.text;

/**
 * The classroom endpoints of the backend stand-in: a class's (message group's) members with their
 * users and the online and total counts; a class's settings saved by its owner; and the study card
 * a user chooses to pay classes with; a course's income; a user's timetable. Classes are the rows
 * of messageGroup (owner_id the lecturer), their members of messageJoinGroup, cards of
 * userClassCard, users of user, a user's courses of userClass.
 */
final class ClassroomRoutes {

    private ClassroomRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("message/messageJoinGroup/queryOnlineCount", r -> members(t, r));
        server.on("message/messageGroup/updateClassBeginsStatus", r -> saveGroup(t, r));
        server.on("user/userClassCard/updateDefaultUse", r -> defaultCard(t, r));
        server.on("user/masterAppointment/queryDetailsListPage", r -> courseDetails(t, r));
        server.on("user/masterAppointment/queryProfitListPage", r -> profits(t, r));
        server.on("user/userClass/queryUserClassSchedule", r -> schedule(t, r));
    }

    /** The group a request names by its row id or by its IM group id. */
    static JsonObject group(Tables t, String id) {
        for (JsonObject row : t.table("messageGroup")) {
            if (id != null && (id.equals(text(row, "id")) || id.equals(text(row, "group_id")))) {
                return row;
            }
        }
        return null;
    }

    /** A page of the members of group_id, each with map.userinfo; online are status 1 and 3. */
    static JsonObject members(Tables t, Request r) {
        JsonObject group = group(t, r.get("group_id"));
        if (group == null) {
            return BackendServer.fail(404, "no such group");
        }
        List<JsonObject> found = new ArrayList<>();
        int online = 0;
        for (JsonObject join : t.table("messageJoinGroup")) {
            String groupId = text(join, "group_id");
            if (groupId != null && (groupId.equals(text(group, "group_id")) || groupId.equals(text(group, "id")))) {
                JsonObject row = join.deepCopy();
                JsonObject map = new JsonObject();
                JsonObject user = t.user(text(join, "user_id"));
                if (user != null) {
                    map.add("userinfo", user);
                }
                row.add("map", map);
                found.add(row);
                String status = text(join, "status");
                if ("1".equals(status) || "3".equals(status)) {
                    online++;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("messageJoinGroupEntities", Tables.page(found, r));
        data.addProperty("onlineCount", online);
        data.addProperty("totalCount", found.size());
        return BackendServer.ok(data);
    }

    /**
     * A course (masterAppointment) with its lecturer (map.userinfo), its class (map.groupinfo, with
     * its members online as online_num), the recording of its live (map.recording_info, a
     * groupRecording row; empty while none), its viewers (map.peopleNum, the users of its
     * attendance records), the lecturer's income logged for it (map.profit) and the courses of its
     * class (map.appointmentCount).
     */
    static JsonObject courseDetails(Tables t, Request r) {
        JsonArray found = new JsonArray();
        for (JsonElement e : Tables.page(t.query("masterAppointment", r), r)) {
            JsonObject course = e.getAsJsonObject().deepCopy();
            JsonObject map = new JsonObject();
            JsonObject user = lecturer(t, course);
            if (user != null) {
                map.add("userinfo", user);
            }
            JsonObject group = group(t, text(course, "group_id"));
            if (group != null) {
                JsonObject info = group.deepCopy();
                int online = 0;
                for (JsonObject join : t.table("messageJoinGroup")) {
                    String status = text(join, "status");
                    if (group(t, text(join, "group_id")) == group && ("1".equals(status) || "3".equals(status))) {
                        online++;
                    }
                }
                info.addProperty("online_num", online);
                map.add("groupinfo", info);
                int courses = 0;
                for (JsonObject other : t.table("masterAppointment")) {
                    courses += group(t, text(other, "group_id")) == group ? 1 : 0;
                }
                map.addProperty("appointmentCount", courses);
            }
            java.util.Set<String> viewers = new java.util.HashSet<>();
            for (JsonObject record : t.table("classRecord")) {
                if (text(course, "id").equals(text(record, "curriculum_id"))) {
                    viewers.add(text(record, "user_id"));
                }
            }
            map.addProperty("peopleNum", viewers.size());
            map.addProperty("profit", earned(t, course));
            JsonObject recording = new JsonObject();
            for (JsonObject row : t.table("groupRecording")) {
                if (text(course, "id").equals(text(row, "appointment_id"))) {
                    recording = row;
                }
            }
            map.add("recording_info", recording);
            course.add("map", map);
            found.add(course);
        }
        return BackendServer.ok(found);
    }

    /** The owner's new settings of a class: the fields given replace the old ones. */
    static JsonObject saveGroup(Tables t, Request r) {
        JsonObject group = group(t, r.get("id"));
        if (group == null) {
            return BackendServer.fail(404, "no such group");
        }
        if (r.get("user_id") == null || !r.get("user_id").equals(text(group, "owner_id"))) {
            return BackendServer.fail(403, "only the class's owner may change it");
        }
        for (Map.Entry<String, JsonElement> field : r.fields().entrySet()) {
            if (!field.getKey().equals("id") && !field.getKey().equals("user_id") && !field.getKey().equals("token")) {
                group.add(field.getKey(), field.getValue());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", group.get("id").getAsInt());
        return BackendServer.ok(data);
    }

    /** The user's card of the type becomes the one classes use; the user's other cards stop being it. */
    static JsonObject defaultCard(Tables t, Request r) {
        String userId = r.get("user_id");
        String type = r.get("type");
        JsonObject chosen = null;
        for (JsonObject card : t.table("userClassCard")) {
            if (userId != null && userId.equals(text(card, "user_id")) && type != null && type.equals(text(card, "type"))) {
                chosen = card;
            }
        }
        if (chosen == null) {
            return BackendServer.fail(404, "no card of that type");
        }
        for (JsonObject card : t.table("userClassCard")) {
            if (userId.equals(text(card, "user_id"))) {
                card.addProperty("default_use", card == chosen);
            }
        }
        return BackendServer.ok("success");
    }

    /**
     * The income of courses (masterAppointment): those an id names (a course, or a class's courses,
     * newest first: a live's record is its class) or, without one, those the other parameters
     * match that start between start_time and end_time. map.gift_total is the coins of the gifts
     * sent in the course's class, saleCourseMap.cash the paid sales of the course (rechargerecord
     * of type course), finalEarn and profit all that users paid for it (its paid orders, as a
     * mechanism's live earnings count them), earnTotal the lecturer's income logged for it
     * (userRecommenderIncomeLog), map.userinfo its lecturer.
     */
    static JsonObject profits(Tables t, Request r) {
        String id = r.get("id");
        Map<String, String> params = new java.util.HashMap<>(r.params);
        String from = params.remove("start_time");
        String to = params.remove("end_time");
        List<JsonObject> courses = new ArrayList<>();
        for (JsonObject course : id == null ? t.query("masterAppointment", new Request(r.path, params, r.body)) : t.table("masterAppointment")) {
            if (id == null ? TeachingRoutes.between(course, "start_time", from, to) : id.equals(text(course, "id")) || id.equals(text(course, "group_id"))) {
                courses.add(course);
            }
        }
        courses.sort((a, b) -> String.valueOf(text(b, "start_time")).compareTo(String.valueOf(text(a, "start_time"))));
        JsonArray found = new JsonArray();
        for (JsonElement e : Tables.page(courses, r)) {
            JsonObject course = e.getAsJsonObject().deepCopy();
            JsonObject group = group(t, text(course, "group_id"));
            BigDecimal gifts = BigDecimal.ZERO;
            for (JsonObject order : t.table("userOrder")) {
                String groupId = text(order, "group_id");
                if ("gift".equals(text(order, "type")) && group != null && groupId != null
                        && (groupId.equals(text(group, "id")) || groupId.equals(text(group, "group_id")))) {
                    gifts = gifts.add(MoneyRoutes.amount(text(order, "pay_count")));
                }
            }
            BigDecimal sales = BigDecimal.ZERO;
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonObject row : t.table("rechargerecord")) {
                if (text(course, "id").equals(text(row, "appointment_id")) && "2".equals(text(row, "status"))) {
                    paid = paid.add(MoneyRoutes.amount(text(row, "amount")));
                    if ("course".equals(text(row, "rcharge_type"))) {
                        sales = sales.add(MoneyRoutes.amount(text(row, "amount")));
                    }
                }
            }
            BigDecimal earned = earned(t, course);
            JsonObject map = course.has("map") ? course.getAsJsonObject("map") : new JsonObject();
            map.addProperty("gift_total", gifts);
            map.addProperty("finalEarn", paid);
            map.addProperty("earnTotal", earned);
            map.add("userinfo", lecturer(t, course));
            course.addProperty("profit", paid);
            JsonObject sale = new JsonObject();
            sale.addProperty("cash", sales);
            map.add("saleCourseMap", sale);
            course.add("map", map);
            found.add(course);
        }
        return BackendServer.ok(found);
    }

    /** The lecturer's income logged for a course (userRecommenderIncomeLog). */
    static BigDecimal earned(Tables t, JsonObject course) {
        BigDecimal earned = BigDecimal.ZERO;
        for (JsonObject row : t.table("userRecommenderIncomeLog")) {
            if (text(course, "id").equals(text(row, "appointment_id"))) {
                earned = earned.add(MoneyRoutes.amount(text(row, "cash")));
            }
        }
        return earned;
    }

    /** A course's lecturer: the user of its master_id, else of its user_id. */
    static JsonObject lecturer(Tables t, JsonObject course) {
        return t.user(text(course, "master_id") != null ? text(course, "master_id") : text(course, "user_id"));
    }

    /**
     * A page of a user's timetable: the user's courses (userClass rows, by user_id), soonest
     * first, each with its course's title and times and map.masterAppointmentEntity and
     * map.groupinfo.
     */
    static JsonObject schedule(Tables t, Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : t.query("userClass", r)) {
            JsonObject entry = row.deepCopy();
            JsonObject course = t.find("masterAppointment", (int) Double.parseDouble(text(row, "appointment_id")));
            JsonObject map = new JsonObject();
            if (course != null) {
                for (String key : new String[]{"title", "start_time", "end_time", "offset"}) {
                    if (!entry.has(key) && course.has(key)) {
                        entry.add(key, course.get(key));
                    }
                }
                map.add("masterAppointmentEntity", course);
                JsonObject group = group(t, text(course, "group_id"));
                if (group != null) {
                    map.add("groupinfo", group);
                }
            }
            entry.add("map", map);
            rows.add(entry);
        }
        rows.sort((a, b) -> String.valueOf(text(a, "start_time")).compareTo(String.valueOf(text(b, "start_time"))));
        return BackendServer.ok(Tables.page(rows, r));
    }
}
