// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubs.backend.Tables.text;

/**
 * The im part's endpoints that are more than a table operation: groups (made with their owner as
 * first member, found by a word of their name, listed with the group and user of each joining),
 * user search, a profile with its gift count (a look at another's profile is kept as a visit), likes that toggle and count, and the like and
 * visit lists with the other user of each row, a class signed off by its QR code, and the minutes
 * of a paid video call charged to the caller's cat coins, a video call begun (a class video when a
 * lesson the two booked is under way), and orders paid in cat coins (gifts,
 * recordings to watch) with the check whether something is paid for yet, and which kinds of
 * system notice are new for a user, and the free friend requests a user has left.
 */
final class ImRoutes {

    private ImRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("message//messageGroup/insert", r -> createGroup(t, r));
        server.on("message/messageGroup/queryListPage", r -> searchGroups(t, r));
        server.on("message/messageJoinGroup/queryMyListPage", r -> joinedGroups(t, r));
        server.on("user/userInfo/querySearch", r -> searchUsers(t, r));
        server.on("user/userOrder/queryFreeFriendsCount", r -> freeFriendsCount(t, r));
        server.on("user/userOrder/updateFreeFriends", r -> useFreeFriend(t, r));
        server.on("user/userInfo/queryUserInfoById", r -> profile(t, r));
        server.on("user/userLike/insert", r -> toggleLike(t, r));
        server.on("user/userLike/queryListPage", r -> withOtherUser(t, "userLike", r));
        server.on("user/userLook/queryListPage", r -> withOtherUser(t, "userLook", r));
        server.on("user/userAppointment/offlineAppointmentSign", r -> signOffline(t, r));
        server.on("user/videoDuration/insertVideoOrder", r -> chargeVideoMinute(t, r));
        server.on("user/videoDuration/insert", r -> beginVideo(t, r));
        server.on("user/userOrder/insert", r -> order(t, r));
        server.on("user/userOrder/queryNeedPayment", r -> needPayment(t, r));
        server.on("user/pushHistory/queryIsRead", r -> newNotices(t, r));
    }

    /** A new group, its id (group_id) its row's id as the app reads it, with the creator as its first member. */
    private static JsonObject createGroup(Tables t, Request r) {
        if (r.get("group_name") == null) {
            return BackendServer.fail(400, "group_name is required");
        }
        JsonObject row = t.insert("messageGroup", r.fields());
        row.remove("token");
        if (!row.has("group_id")) {
            row.addProperty("group_id", String.valueOf(row.get("id").getAsInt()));
        }
        if (!row.has("number_participants")) {
            row.addProperty("number_participants", 1);
        }
        if (r.get("user_id") != null) {
            JsonObject join = new JsonObject();
            join.addProperty("user_id", r.getInt("user_id", 0));
            join.addProperty("group_id", row.get("group_id").getAsString());
            t.insert("messageJoinGroup", join);
        }
        return BackendServer.ok(row);
    }

    /** Groups whose name holds the word group_name (any case); the other parameters as usual. */
    private static JsonObject searchGroups(Tables t, Request r) {
        String word = r.get("group_name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.table("messageGroup")) {
            String name = text(row, "group_name");
            if (word == null || (name != null && name.toLowerCase().contains(word.toLowerCase()))) {
                found.add(row);
            }
        }
        if (word == null) {
            found = t.query("messageGroup", r);
        }
        JsonArray page = Tables.page(found, r);
        for (int i = 0; i < page.size(); i++) {
            page.set(i, withOwner(t, page.get(i).getAsJsonObject()));
        }
        return BackendServer.ok(page);
    }

    /** A copy of a group with map.userinfo (its owner, the lecturer) and map.appointmentCount (its courses). */
    private static JsonObject withOwner(Tables t, JsonObject group) {
        JsonObject row = group.deepCopy();
        JsonObject map = new JsonObject();
        JsonObject owner = t.user(text(group, "owner_id"));
        if (owner != null) {
            map.add("userinfo", owner);
        }
        int courses = 0;
        for (JsonObject course : t.table("masterAppointment")) {
            String groupId = text(course, "group_id");
            if (groupId != null && (groupId.equals(text(group, "id")) || groupId.equals(text(group, "group_id")))) {
                courses++;
            }
        }
        map.addProperty("appointmentCount", courses);
        row.add("map", map);
        return row;
    }

    /** The groups user_id joined, each with map.groupinfo and map.userinfo. */
    private static JsonObject joinedGroups(Tables t, Request r) {
        String userId = r.get("user_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject join : t.table("messageJoinGroup")) {
            if (userId == null || userId.equals(text(join, "user_id"))) {
                JsonObject row = join.deepCopy();
                JsonObject map = new JsonObject();
                for (JsonObject group : t.table("messageGroup")) {
                    if (String.valueOf(text(group, "group_id")).equals(text(join, "group_id"))) {
                        map.add("groupinfo", group);
                    }
                }
                JsonObject u = t.user(text(join, "user_id"));
                if (u != null) {
                    map.add("userinfo", u);
                }
                row.add("map", map);
                found.add(row);
            }
        }
        return BackendServer.ok(Tables.page(found, r));
    }

    /** Users whose nickname holds the word, or whose id is it. */
    private static JsonObject searchUsers(Tables t, Request r) {
        String word = r.get("queryString");
        JsonArray found = new JsonArray();
        if (word == null) {
            return BackendServer.ok(found);
        }
        for (JsonObject row : t.table("user")) {
            String nick = text(row, "nick_name");
            if (word.equals(text(row, "user_id")) || (nick != null && nick.toLowerCase().contains(word.toLowerCase()))) {
                JsonObject copy = row.deepCopy();
                copy.remove("login_pass");
                copy.remove("security_pass");
                found.add(copy);
            }
        }
        return BackendServer.ok(found);
    }

    /** One user's profile and the number of gifts the user was given. */
    private static JsonObject profile(Tables t, Request r) {
        JsonObject u = t.user(r.get("user_id"));
        if (u == null) {
            return BackendServer.fail(404, "no such user");
        }
        String viewer = r.get("oper_id");
        if (viewer != null && !viewer.equals(r.get("user_id"))) {
            JsonObject look = new JsonObject();
            look.addProperty("user_id", Integer.parseInt(viewer));
            look.addProperty("other_user_id", Integer.parseInt(r.get("user_id")));
            look.addProperty("create_time", DynamicRoutes.now());
            t.insert("userLook", look);
        }
        JsonObject entity = u.deepCopy();
        entity.remove("login_pass");
        entity.remove("security_pass");
        if (!entity.has("like_num")) {
            entity.addProperty("like_num", 0);
        }
        int gifts = 0;
        for (JsonObject order : t.table("userOrder")) {
            if ("gift".equals(text(order, "type")) && String.valueOf(text(order, "other_user_id")).equals(r.get("user_id"))) {
                gifts += order.has("count") ? order.get("count").getAsInt() : 1;
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("gift_count", gifts);
        info.add("userInfoEntity", entity);
        return BackendServer.ok(info);
    }

    /** Likes other_user_id for user_id, or takes the like back; the liked user's count follows. */
    private static JsonObject toggleLike(Tables t, Request r) {
        String userId = r.get("user_id");
        String otherId = r.get("other_user_id");
        String likedId = r.get("like_id");
        if (userId == null || (otherId == null && likedId == null)) {
            return BackendServer.fail(400, "user_id and other_user_id (or like_id) are required");
        }
        if (otherId == null) {
            return toggleThingLike(t, r, userId, likedId);
        }
        JsonObject like = null;
        for (JsonObject row : t.table("userLike")) {
            if (userId.equals(text(row, "user_id")) && otherId.equals(text(row, "other_user_id"))) {
                like = row;
            }
        }
        boolean liked;
        if (like == null) {
            like = new JsonObject();
            like.addProperty("user_id", Integer.parseInt(userId));
            like.addProperty("other_user_id", Integer.parseInt(otherId));
            like.addProperty("is_like", true);
            like.addProperty("create_time", DynamicRoutes.now());
            t.insert("userLike", like);
            liked = true;
        } else {
            liked = !like.get("is_like").getAsBoolean();
            like.addProperty("is_like", liked);
        }
        JsonObject other = t.user(otherId);
        if (other != null) {
            int count = other.has("like_num") ? other.get("like_num").getAsInt() : 0;
            other.addProperty("like_num", Math.max(0, count + (liked ? 1 : -1)));
        }
        return BackendServer.ok(String.valueOf(like.get("id").getAsInt()));
    }

    /**
     * Like or visit rows by user_id (what the user did) or other_user_id (what was done to the
     * user), newest first, each with map.userinfo: the user on the other side of the row.
     */
    private static JsonObject withOtherUser(Tables t, String table, Request r) {
        boolean mine = r.get("user_id") != null;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.query(table, r)) {
            if (!row.has("other_user_id")) {
                continue; // a like of a thing (a class), not of a user
            }
            JsonObject copy = row.deepCopy();
            JsonObject map = new JsonObject();
            JsonObject u = t.user(text(row, mine ? "other_user_id" : "user_id"));
            if (u != null) {
                map.add("userinfo", u);
            }
            copy.add("map", map);
            found.add(0, copy);
        }
        return BackendServer.ok(Tables.page(found, r));
    }

    /**
     * Signs a booked class off as given (the QR code its teacher shows): the booking of that id,
     * of the mechanism named if one is, once. Without such a booking, the paid course order of that
     * id (the code its buyer shows) is used (status 3), of the mechanism named if one is, once.
     */
    private static JsonObject signOffline(Tables t, Request r) {
        JsonObject booking = t.find("userAppointment", r.getInt("id", -1));
        String mechanism = r.get("mechanism_id");
        JsonObject order = booking == null ? t.find("rechargerecord", r.getInt("id", -1)) : null;
        if (order != null && MoneyRoutes.COURSE_TYPES.contains(text(order, "study_type"))) {
            if (mechanism != null && !mechanism.equals(text(order, "mechanism_id"))) {
                return BackendServer.fail(403, "the appointment is not this mechanism's");
            }
            if (order.get("status").getAsInt() != MoneyRoutes.PAID) {
                return BackendServer.fail(409, "not paid or already used");
            }
            order.addProperty("status", MoneyRoutes.USED);
            return BackendServer.ok(String.valueOf(order.get("id").getAsInt()));
        }
        if (booking == null) {
            return BackendServer.fail(404, "no such appointment");
        }
        if (mechanism != null && booking.has("mechanism_id") && !mechanism.equals(text(booking, "mechanism_id"))) {
            return BackendServer.fail(403, "the appointment is not this mechanism's");
        }
        if (booking.has("is_sign") && booking.get("is_sign").getAsBoolean()) {
            return BackendServer.fail(409, "already signed");
        }
        booking.addProperty("is_sign", true);
        booking.addProperty("sign_time", System.currentTimeMillis());
        return BackendServer.ok(String.valueOf(booking.get("id").getAsInt()));
    }

    /** What a minute of a video call costs when the called user has set no price. */
    static final int VIDEO_MINUTE_PRICE = 10;

    /**
     * One minute of a video call: the caller (user_id) pays the called user's video_price (or the
     * default) in cat coins, and the minute is added to the call's order (video_id; a first minute
     * opens it). Refused, and nothing charged, when the caller's coins do not cover the minute.
     */
    static JsonObject chargeVideoMinute(Tables t, Request r) {
        JsonObject payer = t.user(r.get("user_id"));
        if (payer == null) {
            return BackendServer.fail(404, "no such user");
        }
        JsonObject called = t.user(r.get("other_user_id"));
        int price = called != null && called.has("video_price") ? called.get("video_price").getAsInt() : VIDEO_MINUTE_PRICE;
        int coins = Tables.coins(payer);
        if (coins < price) {
            return BackendServer.fail(400, "not enough cat coins");
        }
        payer.addProperty("cat_coin", String.valueOf(coins - price));
        JsonObject order = r.get("video_id") == null ? null : t.find("videoDuration", r.getInt("video_id", -1));
        if (order == null) {
            order = new JsonObject();
            order.addProperty("user_id", r.getInt("user_id", 0));
            order.addProperty("other_user_id", r.getInt("other_user_id", 0));
            order.addProperty("type", r.get("type"));
            order.addProperty("minutes", 0);
            order.addProperty("amount", 0);
            order.addProperty("is_video", true);
            order.addProperty("is_audition", false);
            t.insert("videoDuration", order);
        }
        order.addProperty("minutes", order.get("minutes").getAsInt() + 1);
        order.addProperty("amount", order.get("amount").getAsInt() + price);
        return BackendServer.ok(order);
    }

    /**
     * A video call begun, kept in videoDuration: a class video, with its lesson as appointment_id,
     * when a lesson booked between the two (userAppointment, either as student or as teacher) is
     * under way.
     */
    private static JsonObject beginVideo(Tables t, Request r) {
        String me = r.get("user_id");
        String other = r.get("other_user_id");
        String now = MoneyRoutes.TIME.format(java.time.LocalDateTime.now());
        JsonObject call = new JsonObject();
        call.addProperty("user_id", r.getInt("user_id", 0));
        call.addProperty("other_user_id", r.getInt("other_user_id", 0));
        call.addProperty("is_video", false);
        for (JsonObject lesson : t.table("userAppointment")) {
            String student = text(lesson, "user_id");
            String teacher = text(lesson, "master_id");
            String start = text(lesson, "start_time");
            String end = text(lesson, "end_time");
            boolean theirs = me != null && other != null
                    && (me.equals(student) && other.equals(teacher) || me.equals(teacher) && other.equals(student));
            if (theirs && start != null && end != null && start.compareTo(now) <= 0 && now.compareTo(end) <= 0) {
                call.addProperty("is_video", true);
                call.addProperty("appointment_id", lesson.get("id").getAsInt());
            }
        }
        return BackendServer.ok(t.insert("videoDuration", call));
    }

    /** What watching a recording costs when its video names no price. */
    static final int RECORDING_PRICE = 10;

    /** The price of what an order buys: gifts at the gift's price times the count, recordings at their video's price. */
    private static int priceOf(Tables t, Request r) {
        String type = r.get("type");
        if ("gift".equals(type) && r.get("type_id") != null) {
            JsonObject gift = t.find("userGift", r.getInt("type_id", -1));
            if (gift != null) {
                return gift.get("amount").getAsInt() * Math.max(1, r.getInt("count", 1));
            }
        }
        if ("watch_recording".equals(type)) {
            return recordingPrice(t, r.get("payment_id") != null ? r.get("payment_id") : r.get("pay_id"));
        }
        return r.getInt("amount", r.getInt("pay_count", 0));
    }

    private static int recordingPrice(Tables t, String id) {
        JsonObject video = id == null ? null : t.find("video", (int) Double.parseDouble(id));
        return video != null && video.has("price") ? video.get("price").getAsInt() : RECORDING_PRICE;
    }

    /**
     * An order paid in cat coins by user_id (or oper_id): refused, with nothing taken, when the
     * coins do not cover its price; else the coins go and the order is kept. A gift in a class
     * (receive_user_ids) is paid for each receiver and kept as one paid order (status 2) a
     * receiver: from its giver (pay_id) to the receiver (user_id), paid now (pay_time).
     */
    private static JsonObject order(Tables t, Request r) {
        String buyerId = r.get("user_id") != null ? r.get("user_id") : r.get("oper_id");
        JsonObject buyer = t.user(buyerId);
        if (buyer == null) {
            return BackendServer.fail(404, "no such user");
        }
        JsonArray receivers = "class".equals(r.get("source")) && r.get("receive_user_ids") != null
                ? com.google.gson.JsonParser.parseString(r.get("receive_user_ids")).getAsJsonArray() : null;
        int each = priceOf(t, r);
        int price = each * (receivers == null ? 1 : receivers.size());
        int coins = Tables.coins(buyer);
        if (coins < price) {
            return BackendServer.fail(400, "not enough cat coins");
        }
        buyer.addProperty("cat_coin", String.valueOf(coins - price));
        JsonObject row = r.fields();
        row.remove("token");
        row.addProperty("oper_id", Integer.parseInt(buyerId));
        row.addProperty("pay_count", String.valueOf(price));
        row.addProperty("transaction_type", false);
        row.addProperty("order_no", "CC" + System.nanoTime());
        if (receivers != null) {
            String now = MoneyRoutes.TIME.format(java.time.LocalDateTime.now());
            row.addProperty("pay_id", Integer.parseInt(buyerId));
            row.addProperty("status", 2);
            row.addProperty("pay_time", now);
            row.addProperty("create_time", now);
            row.addProperty("pay_count", String.valueOf(each));
            for (JsonElement receiver : receivers) {
                row = row.deepCopy();
                row.addProperty("user_id", receiver.getAsInt());
                t.insert("userOrder", row);
            }
            return BackendServer.ok(String.valueOf(row.has("id") ? row.get("id").getAsInt() : 0));
        }
        t.insert("userOrder", row);
        return BackendServer.ok(String.valueOf(row.get("id").getAsInt()));
    }

    /** Whether user_id still has to pay for pay_id (no order of that type for it yet), and the price. */
    private static JsonObject needPayment(Tables t, Request r) {
        String userId = r.get("user_id");
        String type = r.get("type");
        String payId = r.get("pay_id");
        boolean paid = false;
        for (JsonObject order : t.table("userOrder")) {
            if (String.valueOf(text(order, "oper_id")).equals(userId) && String.valueOf(text(order, "type")).equals(type)
                    && String.valueOf(text(order, "payment_id")).equals(payId)) {
                paid = true;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("needPayment", !paid);
        answer.addProperty("price", String.valueOf(recordingPrice(t, payId)));
        return BackendServer.ok(answer);
    }

    /**
     * Which kinds of notice (auth, event, dynamic, system) the user named by target_id (a user id,
     * or the token the user signed in with) has that were not seen yet; seeing them marks them
     * read.
     */
    private static JsonObject newNotices(Tables t, Request r) {
        String target = r.get("target_id");
        String userId = null;
        if (target != null) {
            JsonObject u = t.user(target);
            if (u == null) {
                for (String table : new String[]{"user", "userInfo"}) {
                    for (JsonObject row : t.table(table)) {
                        if (target.equals(text(row, "token"))) {
                            u = row;
                        }
                    }
                }
            }
            userId = u == null ? target : text(u, "user_id");
        }
        JsonObject answer = new JsonObject();
        for (String kind : new String[]{"auth", "event", "dynamic", "system"}) {
            boolean fresh = false;
            for (JsonObject notice : t.table("pushHistory")) {
                boolean read = notice.has("is_read") && notice.get("is_read").getAsBoolean();
                if (!read && String.valueOf(text(notice, "target_id")).equals(userId) && kind.equals(text(notice, "type"))
                        && (r.get("type") == null || r.get("type").equals(kind))) {
                    fresh = true;
                    notice.addProperty("is_read", true);
                }
            }
            answer.addProperty(kind + "IsRead", fresh);
        }
        return BackendServer.ok(answer);
    }

    /** A like of a thing (like_id of a source, such as a class) by user_id: made, or taken back. */
    private static JsonObject toggleThingLike(Tables t, Request r, String userId, String likedId) {
        String source = r.get("source");
        JsonObject like = null;
        for (JsonObject row : t.table("userLike")) {
            if (userId.equals(text(row, "user_id")) && likedId.equals(text(row, "like_id"))
                    && String.valueOf(source).equals(String.valueOf(text(row, "source")))) {
                like = row;
            }
        }
        if (like == null) {
            like = r.fields();
            like.remove("token");
            like.addProperty("is_like", true);
            t.insert("userLike", like);
        } else {
            like.addProperty("is_like", !like.get("is_like").getAsBoolean());
        }
        return BackendServer.ok(String.valueOf(like.get("id").getAsInt()));
    }

    /** The friend requests a user may send free of charge (a guess: the product's number is not known). */
    static final int FREE_FRIENDS = 3;

    /** The free friend requests user_id has left: FREE_FRIENDS less those used (table freeFriend). */
    private static int freeFriendsLeft(Tables t, String userId) {
        int used = 0;
        for (JsonObject row : t.table("freeFriend")) {
            if (String.valueOf(userId).equals(text(row, "user_id"))) {
                used++;
            }
        }
        return Math.max(0, FREE_FRIENDS - used);
    }

    private static JsonObject freeFriendsCount(Tables t, Request r) {
        JsonObject count = new JsonObject();
        count.addProperty("freeCount", freeFriendsLeft(t, r.get("user_id")));
        return BackendServer.ok(count);
    }

    /** Spends one of user_id's free friend requests on payment_id (the user asked); refused when none is left. */
    private static JsonObject useFreeFriend(Tables t, Request r) {
        if (r.get("user_id") == null) {
            return BackendServer.fail(400, "user_id is required");
        }
        if (freeFriendsLeft(t, r.get("user_id")) <= 0) {
            return BackendServer.fail(400, "no free friend requests left");
        }
        JsonObject row = r.fields();
        row.remove("token");
        return BackendServer.ok(String.valueOf(t.insert("freeFriend", row).get("id").getAsInt()));
    }
}
