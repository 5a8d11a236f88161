package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The im part's endpoints that are more than a table operation: groups (made with their owner as
 * first member, found by a word of their name, listed with the group and user of each joining),
 * user search, a profile with its gift count, likes that toggle and count, and the like and
 * visit lists with the other user of each row.
 */
final class ImRoutes {

    private ImRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("message//messageGroup/insert", r -> createGroup(t, r));
        server.on("message/messageGroup/insert", r -> createGroup(t, r));
        server.on("message/messageGroup/queryListPage", r -> searchGroups(t, r));
        server.on("message/messageJoinGroup/queryMyListPage", r -> joinedGroups(t, r));
        server.on("user/userInfo/querySearch", r -> searchUsers(t, r));
        server.on("user/userInfo/queryUserInfoById", r -> profile(t, r));
        server.on("user/userLike/insert", r -> toggleLike(t, r));
        server.on("user/userLike/queryListPage", r -> withOtherUser(t, "userLike", r));
        server.on("user/userLook/queryListPage", r -> withOtherUser(t, "userLook", r));
    }

    static JsonObject user(Tables t, String id) {
        if (id == null) {
            return null;
        }
        for (JsonObject row : t.table("user")) {
            if (row.has("user_id") && row.get("user_id").getAsString().equals(id)) {
                return row;
            }
        }
        return null;
    }

    private static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A new group, its id made like the IM's, with the creator as its first member. */
    private static JsonObject createGroup(Tables t, Request r) {
        if (r.get("group_name") == null) {
            return BackendServer.fail(400, "group_name is required");
        }
        JsonObject row = t.insert("messageGroup", r.fields());
        row.remove("token");
        if (!row.has("group_id")) {
            row.addProperty("group_id", "@TGS#" + row.get("id").getAsInt());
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
        JsonObject owner = user(t, text(group, "owner_id"));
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
                JsonObject u = user(t, text(join, "user_id"));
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
        JsonObject u = user(t, r.get("user_id"));
        if (u == null) {
            return BackendServer.fail(404, "no such user");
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
        if (userId == null || otherId == null) {
            return BackendServer.fail(400, "user_id and other_user_id are required");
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
            t.insert("userLike", like);
            liked = true;
        } else {
            liked = !like.get("is_like").getAsBoolean();
            like.addProperty("is_like", liked);
        }
        JsonObject other = user(t, otherId);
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
            JsonObject copy = row.deepCopy();
            JsonObject map = new JsonObject();
            JsonObject u = user(t, text(row, mine ? "other_user_id" : "user_id"));
            if (u != null) {
                map.add("userinfo", u);
            }
            copy.add("map", map);
            found.add(0, copy);
        }
        return BackendServer.ok(Tables.page(found, r));
    }
}
