// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The account endpoints of the backend stand-in: verification codes (kept in the table
 * verificationCode instead of being texted or mailed), login by password or code, registration,
 * the user's own record and settings, the youth-mode security code, the youth-mode white list of
 * groups and the version check. Users are the rows of the table "user" (id = user_id); a login
 * hands out a token that later requests name the user by.
 * Also the stand-in for WeChat's sign-in service (its two OAuth paths, which the app reaches
 * through the setting wx_api_url): it signs in the WeChat accounts of the table wxAccount.
 */
final class AccountRoutes {

    /** Columns of a user row that are never sent back. */
    static final String[] SECRET = {"login_pass", "security_pass", "pay_pass", "token"};
    /** Columns of a user row that an update may set. */
    static final String[] EDITABLE = {"login_pass", "security_pass", "pay_pass", "nick_name", "avatar", "sex",
            "birth", "signature", "mother_tongue", "is_teenagers", "is_mobile", "is_id", "is_name", "is_mail", "background_pic"};

    private static final Random random = new Random();
    private static int tokens;

    private AccountRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("user/sms/send", r -> r.get("mobile") == null && r.get("mail") != null ? sendCode(t, r.get("mail"))
                : r.get("mobile") != null && r.get("mobile").matches("\\+?[0-9 -]{5,20}") ? sendCode(t, r.get("mobile"))
                : BackendServer.fail(400, "Not a phone number"));
        server.on("user/mail/send", r -> r.get("mail") != null && r.get("mail").contains("@") ? sendCode(t, r.get("mail"))
                : BackendServer.fail(400, "Not a mail address"));
        server.on("user/sms/validate", r -> checked(t, r.get("mobile"), r.get("code")));
        server.on("user/mail/validate", r -> checked(t, r.get("mail"), r.get("code")));
        server.on("user/user/login", r -> login(t, r));
        server.on("user/user/register", r -> register(t, r));
        server.on("user/user/update", r -> update(t, r));
        server.on("user/userInfo/update", r -> update(t, r));
        server.on("user/userInfo/findById", r -> {
            JsonObject user = t.user(r.get("id"));
            return user == null ? BackendServer.fail(404, "no such user") : BackendServer.ok(publicView(user));
        });
        server.on("user/userInfo/updateUserInfoByCode", r -> bindByCode(t, r));
        server.on("user/user/securityPassIsNull", r -> {
            JsonObject user = t.user(r.get("user_id"));
            return user == null ? BackendServer.fail(404, "no such user")
                    : BackendServer.ok(new JsonPrimitive(text(user, "security_pass") != null));
        });
        server.on("user/user/verificationSecurityPass", r -> verifySecurityPass(t, r));
        server.on("user/user/openIdAppVerification", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("result", byColumn(t, "openid", r.get("openid")) == null);
            return BackendServer.ok(answer);
        });
        server.on("user/user/openIdLoginOrRegist", r -> wxLogin(t, r));
        server.on("message/systemVersion/versionIteration", r -> version(t, r));
        server.on("message/groupWhitelisted/queryListPage", r -> whiteList(t, r));
        server.on("message/groupWhitelisted/insert", r -> addWhiteList(t, r));
        server.on("message/groupWhitelisted/deleteList", r -> removeWhiteList(t, r));
        server.on("sns/oauth2/access_token", r -> wxAccessToken(t));
        server.on("sns/userinfo", r -> {
            JsonObject account = find(t.table("wxAccount"), "openid", r.get("openid"));
            return account == null ? wxError() : account.deepCopy();
        });
    }

    /** Makes a 4-digit code for a phone number or mail address; the latest one is the valid one. */
    static JsonObject sendCode(Tables t, String target) {
        if (target == null) {
            return BackendServer.fail(400, "no phone number or mail");
        }
        JsonObject row = new JsonObject();
        row.addProperty("target", target);
        row.addProperty("code", String.format("%04d", random.nextInt(10000)));
        t.insert("verificationCode", row);
        return BackendServer.ok("success");
    }

    /** The code last sent to the target, or null. */
    static String codeOf(Tables t, String target) {
        String code = null;
        for (JsonObject row : t.table("verificationCode")) {
            if (row.get("target").getAsString().equals(target)) {
                code = row.get("code").getAsString();
            }
        }
        return code;
    }

    static boolean valid(Tables t, String target, String code) {
        return target != null && code != null && code.equals(codeOf(t, target));
    }

    static JsonObject checked(Tables t, String target, String code) {
        return valid(t, target, code) ? BackendServer.ok("success") : BackendServer.fail(400, "Incorrect verification code");
    }

    static String text(JsonObject row, String key) {
        String value = Tables.text(row, key);
        return value == null || value.isEmpty() ? null : value;
    }

    static JsonObject find(List<JsonObject> rows, String key, String value) {
        for (JsonObject row : rows) {
            if (value != null && value.equals(text(row, key))) {
                return row;
            }
        }
        return null;
    }

    static JsonObject byColumn(Tables t, String key, String value) {
        return find(t.table("user"), key, value);
    }

    /** The user a request names: by user_id or id, else by its token, else by login name. */
    static JsonObject userOf(Tables t, Request r) {
        JsonObject user = t.user(r.get("user_id") != null ? r.get("user_id") : r.get("id"));
        if (user == null) {
            user = byColumn(t, "token", r.get("token"));
        }
        return user != null ? user : byLoginName(t, r.get("login_name"));
    }

    static JsonObject byLoginName(Tables t, String name) {
        for (String key : new String[]{"login_name", "mobile", "mail"}) {
            JsonObject user = byColumn(t, key, name);
            if (user != null) {
                return user;
            }
        }
        return null;
    }

    static JsonObject publicView(JsonObject user) {
        JsonObject view = user.deepCopy();
        for (String key : SECRET) {
            view.remove(key);
        }
        return view;
    }

    /** A login result: a fresh token, the IM signature and the user; the user's fields also stand at its top. */
    static JsonObject loginResult(JsonObject user) {
        String token = "tk-" + user.get("id").getAsInt() + "-" + (++tokens);
        user.addProperty("token", token);
        JsonObject result = publicView(user);
        result.addProperty("userToken", token);
        result.addProperty("userSign", "sig-" + user.get("id").getAsInt());
        JsonObject info = publicView(user);
        if (!info.has("mechanism_id")) {
            info.addProperty("mechanism_id", ""); // a user of no mechanism: the app compares it as text
        }
        result.add("userInfoEntity", info);
        return result;
    }

    /** type 1: login name and password; else: login name and the code sent to it. */
    static JsonObject login(Tables t, Request r) {
        JsonObject user = byLoginName(t, r.get("login_name"));
        if ("1".equals(r.get("type"))) {
            if (user == null || r.get("login_pass") == null || !r.get("login_pass").equals(text(user, "login_pass"))) {
                return BackendServer.fail(401, "Incorrect account or password");
            }
        } else if (!valid(t, r.get("login_name"), r.get("verification_code"))) {
            return BackendServer.fail(400, "Incorrect verification code");
        } else if (user == null) {
            return BackendServer.fail(404, "The account is not registered");
        }
        return BackendServer.ok(loginResult(user));
    }

    static JsonObject newUser(Tables t, String loginName, String userId) {
        JsonObject user = new JsonObject();
        user.addProperty("login_name", loginName);
        user.addProperty(loginName.contains("@") ? "mail" : "mobile", loginName);
        user.addProperty("nick_name", loginName);
        user.addProperty("is_teenagers", false);
        t.insert("user", user);
        // A guest id the app made up is kept when no user has it yet.
        int id = userId == null ? -1 : (int) Double.parseDouble(userId);
        if (id > 0 && t.find("user", id) == null) {
            user.addProperty("id", id);
        }
        user.addProperty("user_id", user.get("id").getAsInt());
        return user;
    }

    /** A new user for the login name that the code was sent to, with the password if one is given. */
    static JsonObject register(Tables t, Request r) {
        String loginName = r.get("login_name");
        if (!valid(t, loginName, r.get("verification_code"))) {
            return BackendServer.fail(400, "Incorrect verification code");
        }
        if (byLoginName(t, loginName) != null) {
            return BackendServer.fail(409, "The account is already registered");
        }
        JsonObject user = newUser(t, loginName, r.get("user_id"));
        if (r.get("login_pass") != null) {
            user.addProperty("login_pass", r.get("login_pass"));
        }
        return BackendServer.ok(loginResult(user));
    }

    /**
     * Sets the editable fields given. A request that names the user by login name only (a
     * forgotten password) or that carries a code must bring the code last sent to the user.
     */
    static JsonObject update(Tables t, Request r) {
        JsonObject user = userOf(t, r);
        if (user == null) {
            return BackendServer.fail(404, "no such user");
        }
        String code = r.get("verification_code");
        boolean byName = r.get("user_id") == null && r.get("id") == null && r.get("token") == null;
        if ((code != null || byName) && !valid(t, text(user, "mobile"), code) && !valid(t, text(user, "mail"), code)) {
            return BackendServer.fail(400, "Incorrect verification code");
        }
        for (String key : EDITABLE) {
            if (r.body.has(key) && !r.body.get(key).isJsonNull()) {
                user.add(key, r.body.get(key));
            }
        }
        return BackendServer.ok("success");
    }

    /** Binds the phone number ("mobile") or mail address ("mail") that the code was sent to. */
    static JsonObject bindByCode(Tables t, Request r) {
        JsonObject user = userOf(t, r);
        if (user == null) {
            return BackendServer.fail(404, "no such user");
        }
        String field = r.get("mobile") != null ? "mobile" : "mail";
        if (!valid(t, r.get(field), r.get("vali_code"))) {
            return BackendServer.fail(400, "Incorrect verification code");
        }
        user.addProperty(field, r.get(field));
        return BackendServer.ok("success");
    }

    /** True when the security code matches; with is_teenagers set it also switches the youth mode. */
    static JsonObject verifySecurityPass(Tables t, Request r) {
        JsonObject user = t.user(r.get("user_id"));
        if (user == null) {
            return BackendServer.fail(404, "no such user");
        }
        String pass = text(user, "security_pass");
        boolean ok = pass != null && pass.equals(r.get("security_pass"));
        if (ok && "true".equals(r.get("is_teenagers"))) {
            user.addProperty("is_teenagers", !user.has("is_teenagers") || !user.get("is_teenagers").getAsBoolean());
        }
        return BackendServer.ok(new JsonPrimitive(ok));
    }

    /**
     * WeChat login: the user bound to the openid; else, with a phone number and its code, that
     * phone's user (new if none) is bound to it; else a new user is made for it.
     */
    static JsonObject wxLogin(Tables t, Request r) {
        String openid = r.get("openid");
        if (openid == null) {
            return BackendServer.fail(400, "no openid");
        }
        JsonObject user = byColumn(t, "openid", openid);
        if (user == null) {
            String mobile = r.get("mobile");
            if (mobile != null) {
                if (!valid(t, mobile, r.get("verification_code"))) {
                    return BackendServer.fail(400, "Incorrect verification code");
                }
                user = byLoginName(t, mobile);
            }
            if (user == null) {
                user = newUser(t, mobile != null ? mobile : openid, null);
            }
            user.addProperty("openid", openid);
            for (String key : new String[]{"nick_name", "avatar", "sex"}) {
                if (r.body.has(key) && !r.body.get(key).isJsonNull()) {
                    user.add(key, r.body.get(key));
                }
            }
        }
        return BackendServer.ok(loginResult(user));
    }

    /** The newest version of the platform, and whether the caller's version is older. */
    static JsonObject version(Tables t, Request r) {
        JsonObject latest = null;
        for (JsonObject row : t.table("systemVersion")) {
            if (r.get("platform") == null || r.get("platform").equals(text(row, "platform"))) {
                latest = row;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("is_iteration", latest != null && !latest.get("version").getAsString().equals(r.get("version")));
        answer.add("new_info", latest == null ? null : latest.deepCopy());
        return BackendServer.ok(answer);
    }

    static List<Integer> ids(String list) {
        List<Integer> ids = new ArrayList<>();
        if (list != null) {
            for (String id : list.replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!id.isEmpty()) {
                    ids.add(Integer.valueOf(id));
                }
            }
        }
        return ids;
    }

    /** A user's white list, a page of it, each row with its group under map.groupInfo. */
    static JsonObject whiteList(Tables t, Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.query("groupWhitelisted", r)) {
            JsonObject copy = row.deepCopy();
            JsonObject map = new JsonObject();
            JsonObject group = t.find("messageGroup", row.get("group_id").getAsInt());
            map.add("groupInfo", group == null ? null : group.deepCopy());
            copy.add("map", map);
            found.add(copy);
        }
        JsonArray page = Tables.page(found, r);
        return BackendServer.ok(page);
    }

    /** Adds the groups "[id,...]" to the white list of the token's user, each once. */
    static JsonObject addWhiteList(Tables t, Request r) {
        JsonObject user = byColumn(t, "token", r.get("token"));
        if (user == null) {
            return BackendServer.fail(401, "not logged in");
        }
        int userId = user.get("id").getAsInt();
        for (int groupId : ids(r.get("group_ids"))) {
            boolean listed = false;
            for (JsonObject row : t.table("groupWhitelisted")) {
                listed |= row.get("user_id").getAsInt() == userId && row.get("group_id").getAsInt() == groupId;
            }
            if (!listed && t.find("messageGroup", groupId) != null) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", userId);
                row.addProperty("group_id", groupId);
                row.addProperty("platform", r.get("platform"));
                t.insert("groupWhitelisted", row);
            }
        }
        return BackendServer.ok("success");
    }

    /** Removes the white-list rows "[id,...]" of the user. */
    static JsonObject removeWhiteList(Tables t, Request r) {
        String userId = r.get("user_id");
        List<Integer> ids = ids(r.get("ids"));
        t.table("groupWhitelisted").removeIf(row -> ids.contains(row.get("id").getAsInt())
                && row.get("user_id").getAsString().equals(userId));
        return BackendServer.ok("success");
    }

    static JsonObject wxError() {
        JsonObject error = new JsonObject();
        error.addProperty("errcode", 40003);
        error.addProperty("errmsg", "invalid openid");
        return error;
    }

    /** The sign-in service's token for the WeChat account signed in on this device (the first one). */
    static JsonObject wxAccessToken(Tables t) {
        List<JsonObject> accounts = t.table("wxAccount");
        if (accounts.isEmpty()) {
            return wxError();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", "wx-" + (++tokens));
        answer.addProperty("expires_in", 7200);
        answer.add("openid", (JsonElement) accounts.get(0).get("openid"));
        return answer;
    }
}
