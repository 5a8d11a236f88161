// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stubs.backend.Tables.text;

/**
 * The live part's endpoints that are more than a table operation: the group of a live class found
 * from its appointment, with the appointment and the owner joined into the group's map (what the class entry
 * reads to choose the teacher's or the student's screen); and the per-minute fee of a live class or
 * a chat room (a minute of a video call between two users stays with ImRoutes).
 */
final class LiveRoutes {

    private LiveRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("message/messageGroup/queryClassGroup", r -> classGroup(t, r));
        server.on("message/messageJoinGroup/updateStatus", r -> joinStatus(t, r));
        server.on("user/userOrder/queryUserRankingListPage", r -> ranking(t, r, r.get("payment_id")));
        server.on("user/userOrder/queryPaymentRankingListPage", r -> ranking(t, r, null));
        server.on("user/videoDuration/insertVideoOrder",
                r -> r.get("group_id") == null ? ImRoutes.chargeVideoMinute(t, r) : groupMinute(t, r));
    }

    /**
     * The appointment's group (matched by its id or its IM group id), its map holding the owner
     * and the appointment, whose own map holds its lecturer (userinfo).
     */
    private static JsonObject classGroup(Tables t, Request r) {
        int appointmentId = r.getInt("appointment_id", -1);
        JsonObject appointment = t.find("masterAppointment", appointmentId);
        if (appointment == null) {
            return BackendServer.fail(404, "no class " + appointmentId);
        }
        String groupId = text(appointment, "group_id");
        JsonArray found = new JsonArray();
        for (JsonObject row : t.table("messageGroup")) {
            if (groupId != null && (groupId.equals(text(row, "id")) || groupId.equals(text(row, "group_id")))) {
                JsonObject group = row.deepCopy();
                JsonObject map = new JsonObject();
                JsonObject lesson = appointment.deepCopy();
                JsonObject lessonMap = new JsonObject();
                lessonMap.add("userinfo", HomeRoutes.user(t, text(appointment, "user_id")));
                lesson.add("map", lessonMap);
                map.add("appointmentInfo", lesson);
                map.add("userinfo", HomeRoutes.user(t, text(row, "owner_id")));
                group.add("map", map);
                found.add(group);
            }
        }
        return BackendServer.ok(found);
    }

    /**
     * A member's status in a group's room (1 in, 3 on the mic, 4 left): the member's row of the
     * group (group_id, the group's row id) takes it, or a new row when the user was no member yet.
     */
    private static JsonObject joinStatus(Tables t, Request r) {
        String groupId = r.get("group_id");
        String userId = r.get("user_id");
        if (groupId == null || userId == null || ClassroomRoutes.group(t, groupId) == null) {
            return BackendServer.fail(404, "no such group");
        }
        JsonObject member = null;
        for (JsonObject row : t.table("messageJoinGroup")) {
            if (groupId.equals(text(row, "group_id")) && userId.equals(text(row, "user_id"))) {
                member = row;
            }
        }
        if (member == null) {
            member = new JsonObject();
            member.addProperty("group_id", Integer.parseInt(groupId));
            member.addProperty("user_id", Integer.parseInt(userId));
            t.insert("messageJoinGroup", member);
        }
        member.addProperty("status", r.getInt("status", 1));
        return BackendServer.ok(String.valueOf(member.get("id").getAsInt()));
    }

    /**
     * The givers of the orders of a type (gifts), the most given first: each giver (pay_id) with
     * what it paid in all (pay_count) between start_time and end_time, of the orders to receiver
     * (user_id) or to anyone; the giver is map.payinfo (payment ranking) and map.userinfo (user ranking).
     */
    private static JsonObject ranking(Tables t, Request r, String receiver) {
        java.util.Map<String, Double> paid = new java.util.LinkedHashMap<>();
        String start = r.get("start_time");
        String end = r.get("end_time");
        for (JsonObject order : t.table("userOrder")) {
            String time = text(order, "create_time");
            if (same(order, "type", r.get("type")) && same(order, "status", r.get("status")) && same(order, "user_id", receiver)
                    && text(order, "pay_id") != null && (start == null || time == null || time.compareTo(start) >= 0)
                    && (end == null || time == null || time.compareTo(end) <= 0)) {
                String giver = text(order, "pay_id");
                double count = order.has("pay_count") ? Double.parseDouble(text(order, "pay_count")) : 0;
                paid.put(giver, paid.getOrDefault(giver, 0.0) + count);
            }
        }
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, Double> entry : paid.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", Integer.parseInt(entry.getKey()));
            row.addProperty("pay_count", (int) Math.round(entry.getValue()));
            JsonObject map = new JsonObject();
            map.add("payinfo", HomeRoutes.user(t, entry.getKey()));
            map.add("userinfo", HomeRoutes.user(t, entry.getKey()));
            row.add("map", map);
            found.add(row);
        }
        found.sort((a, b) -> b.get("pay_count").getAsInt() - a.get("pay_count").getAsInt());
        return BackendServer.ok(Tables.page(found, r));
    }

    private static boolean same(JsonObject row, String key, String wanted) {
        return wanted == null || wanted.equals(text(row, key));
    }

    /** No card pays for the class: the entry paywall (pay, use a study card, enter a code). */
    static final int NO_CARD = 40006;
    /** The user has cards, but the one in use is spent (or none is in use): another must be chosen. */
    static final int CARD_SPENT = 40012;
    /** The cat coins do not cover the minute. */
    static final int NOT_ENOUGH_COINS = 40004;

    /**
     * One minute in a group's room (group_id), charged to user_id. A live class (types "live_...")
     * is paid by the user's class card in use: a minute card gives a minute, a curriculum card one
     * class for the whole order. Anything else (a connection in a chat room, a recreation room) costs
     * the group's price, or a video call's, in cat coins. The minutes add up in one order, named by
     * id (or card_id, other_id) after the first; nothing is charged when refused.
     */
    private static JsonObject groupMinute(Tables t, Request r) {
        String userId = r.get("user_id");
        JsonObject payer = t.user(userId);
        if (payer == null) {
            return BackendServer.fail(404, "no such user");
        }
        String orderKey = r.get("id") != null ? "id" : r.get("card_id") != null ? "card_id" : "other_id";
        JsonObject order = t.find("videoDuration", r.getInt(orderKey, -1));
        if (order != null && !userId.equals(text(order, "user_id"))) {
            order = null;
        }
        String type = r.get("type");
        if (type != null && type.startsWith("live_")) {
            JsonObject card = null;
            boolean hasCards = false;
            for (JsonObject row : t.table("userClassCard")) {
                if (userId.equals(text(row, "user_id"))) {
                    hasCards = true;
                    if (row.has("default_use") && row.get("default_use").getAsBoolean()) {
                        card = row;
                    }
                }
            }
            if (card == null) {
                return hasCards ? BackendServer.fail(CARD_SPENT, "no card in use") : BackendServer.fail(NO_CARD, "no class card");
            }
            String field = "minute".equals(text(card, "type")) ? "minute_num" : "curriculum_num";
            boolean charged = "minute_num".equals(field) || order == null;
            int left = card.has(field) ? card.get(field).getAsInt() : 0;
            if (charged && left <= 0) {
                return BackendServer.fail(CARD_SPENT, "the card in use is spent");
            }
            if (charged) {
                card.addProperty(field, left - 1);
            }
        } else {
            JsonObject group = t.find("messageGroup", r.getInt("group_id", -1));
            int price = group != null && group.has("price") ? group.get("price").getAsInt() : ImRoutes.VIDEO_MINUTE_PRICE;
            int coins = Tables.coins(payer);
            if (coins < price) {
                return BackendServer.fail(NOT_ENOUGH_COINS, "not enough cat coins");
            }
            payer.addProperty("cat_coin", String.valueOf(coins - price));
        }
        if (order == null) {
            order = new JsonObject();
            order.addProperty("user_id", r.getInt("user_id", 0));
            order.addProperty("group_id", r.getInt("group_id", 0));
            order.addProperty("type", type);
            order.addProperty("minutes", 0);
            order.addProperty("is_video", true);
            order.addProperty("is_audition", true);
            t.insert("videoDuration", order);
        }
        order.addProperty("minutes", order.get("minutes").getAsInt() + 1);
        return BackendServer.ok(order);
    }
}
