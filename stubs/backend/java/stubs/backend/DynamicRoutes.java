// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import static stubs.backend.Tables.text;

/**
 * The notes feed's endpoints that are more than a table operation: notes (table noteUser) are
 * listed newest first with their author, likes, gifts and comments joined in; a like toggles and
 * counts, a share counts, a collect or shield is kept once (table history); comments (table
 * noteComment) count on their note and come back with their replies; the new-messages list of a
 * note author gathers the comments, likes and gifts others gave the author's notes.
 */
final class DynamicRoutes {

    private DynamicRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("message/noteUser/queryListPage", r -> notes(t, r));
        server.on("message/noteUser/queryCollectListPage", r -> collected(t, r));
        server.on("message/noteUser/insert", r -> insertNote(t, r));
        server.on("message/noteUser/delete", r -> deleteNote(t, r));
        server.on("message/noteUser/queryNoteNews", r -> news(t, r));
        server.on("message/history/insert", r -> insertHistory(t, r));
        server.on("message/noteComment/insert", r -> insertComment(t, r));
        server.on("message/noteComment/delete", r -> deleteComment(t, r));
        server.on("message/noteComment/queryDetailsListPage", r -> commentDetails(t, r));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static boolean same(JsonObject row, String key, Object value) {
        String actual = text(row, key);
        if (actual == null || value == null) {
            return false;
        }
        try {
            return Double.parseDouble(actual) == Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return actual.equals(String.valueOf(value));
        }
    }

    private static int count(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsInt() : 0;
    }

    /** What a note or comment shows of a user. */
    private static JsonObject userInfo(Tables t, String userId) {
        JsonObject info = new JsonObject();
        JsonObject user = t.user(userId);
        info.addProperty("user_id", userId == null ? 0 : (int) Double.parseDouble(userId));
        if (user != null) {
            for (String key : new String[]{"nick_name", "avatar", "sex", "national_flag", "mother_tongue"}) {
                if (user.has(key)) {
                    info.add(key, user.get(key));
                }
            }
        }
        return info;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingInt((JsonObject row) -> row.get("id").getAsInt()).reversed());
        return sorted;
    }

    /** A note with its author, the users who liked it, the gifts it got and its comments. */
    private static JsonObject noteView(Tables t, JsonObject note) {
        JsonObject view = note.deepCopy();
        int id = note.get("id").getAsInt();
        JsonObject map = new JsonObject();
        map.add("userinfo", userInfo(t, text(note, "user_id")));
        JsonArray likes = new JsonArray();
        for (JsonObject row : newestFirst(t.table("history"))) {
            if (same(row, "history_id", id) && "like".equals(text(row, "operation_type")) && "note".equals(text(row, "history_type"))) {
                likes.add(userInfo(t, text(row, "user_id")));
            }
        }
        map.add("likeinfo", likes);
        JsonArray gifts = new JsonArray();
        int giftCount = 0;
        for (JsonObject order : t.table("userOrder")) {
            if ("gift".equals(text(order, "type")) && "note".equals(text(order, "source")) && same(order, "group_id", id)) {
                gifts.add(userInfo(t, text(order, "user_id")));
                giftCount += order.has("count") ? order.get("count").getAsInt() : 1;
            }
        }
        map.add("giftinfo", gifts);
        map.addProperty("giftCount", giftCount);
        JsonArray comments = new JsonArray();
        for (JsonObject comment : newestFirst(t.table("noteComment"))) {
            if (same(comment, "note_id", id)) {
                JsonObject entity = new JsonObject();
                entity.add("content", comment.get("content"));
                boolean reply = count(comment, "reply_id") != 0;
                entity.addProperty("is_reply", reply);
                JsonObject commentMap = new JsonObject();
                commentMap.add("userinfo", userInfo(t, text(comment, "user_id")));
                commentMap.add("replyinfo", userInfo(t, text(comment, "reply_user_id")));
                entity.add("map", commentMap);
                comments.add(entity);
            }
        }
        map.add("noteCommentEntities", comments);
        map.addProperty("commentCount", view.has("comment_count") ? view.get("comment_count").getAsInt() : 0);
        view.add("map", map);
        return view;
    }

    /** The notes (one by id, or a user's by user_id, or all), newest first, a page of them. */
    private static JsonObject notes(Tables t, Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject note : newestFirst(t.table("noteUser"))) {
            if ((r.get("id") == null || same(note, "id", r.get("id")))
                    && (r.get("user_id") == null || same(note, "user_id", r.get("user_id")))) {
                found.add(note);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonElement note : Tables.page(found, r)) {
            page.add(noteView(t, note.getAsJsonObject()));
        }
        return BackendServer.ok(page);
    }

    /** The notes the user collected, the last collected first. */
    private static JsonObject collected(Tables t, Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : newestFirst(t.table("history"))) {
            if ("collect".equals(text(row, "operation_type")) && same(row, "user_id", r.get("user_id"))) {
                JsonObject note = t.find("noteUser", row.get("history_id").getAsInt());
                if (note != null && !found.contains(note)) {
                    found.add(note);
                }
            }
        }
        JsonArray page = new JsonArray();
        for (JsonElement note : Tables.page(found, r)) {
            page.add(noteView(t, note.getAsJsonObject()));
        }
        return BackendServer.ok(page);
    }

    private static JsonObject insertNote(Tables t, Request r) {
        if (r.get("user_id") == null || r.get("content") == null) {
            return BackendServer.fail(400, "user_id and content are required");
        }
        JsonObject row = r.fields();
        row.remove("token");
        row.addProperty("like_count", 0);
        row.addProperty("share_count", 0);
        row.addProperty("comment_count", 0);
        row.addProperty("create_time", now());
        return BackendServer.ok(String.valueOf(t.insert("noteUser", row).get("id").getAsInt()));
    }

    /** The note goes with its comments and what was recorded on it. */
    private static JsonObject deleteNote(Tables t, Request r) {
        int id = r.getInt("id", -1);
        if (!t.delete("noteUser", id)) {
            return BackendServer.fail(404, "no such note");
        }
        t.table("noteComment").removeIf(row -> same(row, "note_id", id));
        t.table("history").removeIf(row -> same(row, "history_id", id) && "note".equals(text(row, "history_type")));
        return BackendServer.ok("success");
    }

    /**
     * A like takes back the same user's like of the same target if there is one, else is kept;
     * either way the target's like count follows. A share is kept each time and counts on its
     * note; a collect or shield is kept once.
     */
    private static JsonObject insertHistory(Tables t, Request r) {
        String op = r.get("operation_type");
        String type = r.get("history_type");
        String userId = r.get("user_id");
        String target = r.get("history_id");
        if (op == null || userId == null || target == null) {
            return BackendServer.fail(400, "user_id, history_id and operation_type are required");
        }
        JsonObject existing = null;
        for (JsonObject row : t.table("history")) {
            if (same(row, "user_id", userId) && same(row, "history_id", target) && op.equals(text(row, "operation_type"))
                    && String.valueOf(type).equals(String.valueOf(text(row, "history_type")))) {
                existing = row;
            }
        }
        JsonObject counted = "note".equals(type) ? t.find("noteUser", (int) Double.parseDouble(target))
                : "notecomment".equals(type) ? t.find("noteComment", (int) Double.parseDouble(target))
                : "comment".equals(type) ? t.find("masterComment", (int) Double.parseDouble(target)) : null;
        if ("like".equals(op) && existing != null) {
            t.table("history").remove(existing);
            if (counted != null) {
                counted.addProperty("like_count", Math.max(0, count(counted, "like_count") - 1));
            }
            return BackendServer.ok("cancelled");
        }
        if (existing != null && !"share".equals(op)) {
            return BackendServer.ok(String.valueOf(existing.get("id").getAsInt()));
        }
        JsonObject row = r.fields();
        row.remove("token");
        row.addProperty("status", 1);
        row.addProperty("is_read", false);
        row.addProperty("create_time", now());
        JsonObject user = t.user(userId);
        if (user != null && user.has("nick_name")) {
            row.add("nick_name", user.get("nick_name"));
        }
        if (counted != null && ("like".equals(op) || "share".equals(op))) {
            String key = "like".equals(op) ? "like_count" : "share_count";
            counted.addProperty(key, count(counted, key) + 1);
        }
        return BackendServer.ok(String.valueOf(t.insert("history", row).get("id").getAsInt()));
    }

    private static JsonObject insertComment(Tables t, Request r) {
        JsonObject note = r.get("note_id") == null ? null : t.find("noteUser", r.getInt("note_id", -1));
        if (note == null || r.get("content") == null || r.get("user_id") == null) {
            return BackendServer.fail(400, "a note, a user and the content are required");
        }
        JsonObject row = r.fields();
        row.remove("token");
        if (!row.has("reply_id")) {
            row.addProperty("reply_id", 0);
        }
        row.addProperty("like_count", 0);
        row.addProperty("is_read", false);
        row.addProperty("create_time", now());
        note.addProperty("comment_count", count(note, "comment_count") + 1);
        return BackendServer.ok(String.valueOf(t.insert("noteComment", row).get("id").getAsInt()));
    }

    /** A comment goes with the replies to it; its note counts them off. */
    private static JsonObject deleteComment(Tables t, Request r) {
        JsonObject comment = t.find("noteComment", r.getInt("id", -1));
        if (comment == null) {
            return BackendServer.fail(404, "no such comment");
        }
        int id = comment.get("id").getAsInt();
        int removed = 0;
        for (Iterator<JsonObject> it = t.table("noteComment").iterator(); it.hasNext(); ) {
            JsonObject row = it.next();
            if (row == comment || same(row, "reply_id", id)) {
                it.remove();
                removed++;
            }
        }
        JsonObject note = t.find("noteUser", comment.get("note_id").getAsInt());
        if (note != null) {
            note.addProperty("comment_count", Math.max(0, count(note, "comment_count") - removed));
        }
        return BackendServer.ok("success");
    }

    private static JsonObject commentView(Tables t, JsonObject comment) {
        JsonObject view = comment.deepCopy();
        JsonObject map = new JsonObject();
        map.add("userinfo", userInfo(t, text(comment, "user_id")));
        map.add("replyinfo", userInfo(t, text(comment, "reply_user_id")));
        view.add("map", map);
        return view;
    }

    /**
     * The comments on a note under parent_id (0: the top-level ones), newest first, each with its
     * thread: the replies to it and to those replies, oldest first.
     */
    private static JsonObject commentDetails(Tables t, Request r) {
        String noteId = r.get("note_id");
        int parent = r.getInt("parent_id", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : newestFirst(t.table("noteComment"))) {
            if (same(comment, "note_id", noteId) && count(comment, "reply_id") == parent) {
                found.add(comment);
            }
        }
        JsonArray page = new JsonArray();
        for (JsonElement element : Tables.page(found, r)) {
            JsonObject comment = element.getAsJsonObject();
            JsonObject view = commentView(t, comment);
            JsonArray replies = new JsonArray();
            java.util.Set<Integer> thread = new java.util.HashSet<>();
            thread.add(comment.get("id").getAsInt());
            for (JsonObject reply : t.table("noteComment")) {
                if (thread.contains(count(reply, "reply_id"))) {
                    thread.add(reply.get("id").getAsInt());
                    replies.add(commentView(t, reply));
                }
            }
            view.getAsJsonObject("map").add("subComment", replies);
            page.add(view);
        }
        return BackendServer.ok(page);
    }

    /**
     * What others did to the notes of oper_id: comments, likes and gifts, the last first. With
     * is_read true all are listed and marked read (the messages screen); else only the unread.
     */
    private static JsonObject news(Tables t, Request r) {
        String owner = r.get("oper_id");
        boolean all = "true".equals(r.get("is_read"));
        List<JsonObject> news = new ArrayList<>();
        for (JsonObject note : t.table("noteUser")) {
            if (!same(note, "user_id", owner)) {
                continue;
            }
            int id = note.get("id").getAsInt();
            for (JsonObject comment : t.table("noteComment")) {
                if (same(comment, "note_id", id) && !same(comment, "user_id", owner) && (all || !read(comment))) {
                    JsonObject item = newsItem(t, "notecomment", comment, note);
                    JsonObject content = new JsonObject();
                    content.add("content", comment.get("content"));
                    item.add("notecomment", content);
                    news.add(item);
                }
            }
            for (JsonObject like : t.table("history")) {
                if (same(like, "history_id", id) && "like".equals(text(like, "operation_type")) && "note".equals(text(like, "history_type"))
                        && !same(like, "user_id", owner) && (all || !read(like))) {
                    news.add(newsItem(t, "notelike", like, note));
                }
            }
            for (JsonObject order : t.table("userOrder")) {
                if ("gift".equals(text(order, "type")) && "note".equals(text(order, "source")) && same(order, "group_id", id)
                        && (all || !read(order))) {
                    news.add(newsItem(t, "gift", order, note));
                }
            }
        }
        news.sort(Comparator.comparing((JsonObject item) -> String.valueOf(text(item, "new_time"))).reversed());
        if (all) {
            markRead(t, owner);
        }
        JsonArray list = new JsonArray();
        for (JsonObject item : news) {
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("notenews", list);
        return BackendServer.ok(data);
    }

    private static boolean read(JsonObject row) {
        return row.has("is_read") && !row.get("is_read").isJsonNull() && row.get("is_read").getAsBoolean();
    }

    private static JsonObject newsItem(Tables t, String type, JsonObject source, JsonObject note) {
        JsonObject item = new JsonObject();
        item.addProperty("type", type);
        item.addProperty("new_time", String.valueOf(text(source, "create_time")));
        item.add("userinfo", userInfo(t, text(source, "user_id")));
        item.add("noteinfo", note);
        return item;
    }

    private static void markRead(Tables t, String owner) {
        for (JsonObject note : t.table("noteUser")) {
            if (!same(note, "user_id", owner)) {
                continue;
            }
            int id = note.get("id").getAsInt();
            for (JsonObject comment : t.table("noteComment")) {
                if (same(comment, "note_id", id)) {
                    comment.addProperty("is_read", true);
                }
            }
            for (JsonObject row : t.table("history")) {
                if (same(row, "history_id", id) && "note".equals(text(row, "history_type"))) {
                    row.addProperty("is_read", true);
                }
            }
            for (JsonObject order : t.table("userOrder")) {
                if ("note".equals(text(order, "source")) && same(order, "group_id", id)) {
                    order.addProperty("is_read", true);
                }
            }
        }
    }
}
