// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The identify part's endpoints that are more than a table operation: the identity submissions
 * (a first one is a new record under review; a resubmission under a record's id puts that record
 * back under review), the tutor application (a new tutor starts under review) and the recommender
 * centre (earnings of this month, the latest income and who the recommender brought in) and
 * its income list (the recommenders of a type ranked by this month's earnings).
 * Review states as the app reads them: real-name and overseas identities 1 verified, 2 under
 * review, 3 refused; tutors 1 under review, 2 verified, 3 refused.
 */
final class IdentifyRoutes {

    static final int IDENTITY_REVIEW = 2;
    static final int MASTER_REVIEW = 1;

    private IdentifyRoutes() {
    }

    static void register(BackendServer server) {
        Tables tables = server.tables;
        server.on("user/userIdentity/insert", r -> submitIdentity(tables, "userIdentity", r));
        server.on("user/overseasIdentity/insert", r -> submitIdentity(tables, "overseasIdentity", r));
        server.on("user/masterInfo/insert", r -> insertMaster(tables, r));
        server.on("user/userRecommender/queryMyMechanismRecommenderInfo", r -> recommenderInfo(tables, r));
        server.on("user/userRecommender/queryListPage", r -> recommenders(tables, r));
    }

    /** A submission with a record id resubmits that record; else the user gets a new one. */
    static JsonObject submitIdentity(Tables tables, String table, Request request) {
        JsonObject fields = request.fields();
        fields.addProperty("status", IDENTITY_REVIEW);
        fields.addProperty("refuse_contect", "");
        int id = request.getInt("id", -1);
        if (id >= 0) {
            JsonObject row = tables.find(table, id);
            if (row == null) {
                return BackendServer.fail(404, "no such record");
            }
            fields.remove("user_id");
            fields.addProperty("id", id);
            tables.update(table, fields);
            return BackendServer.ok(String.valueOf(id));
        }
        if (request.get("user_id") == null) {
            return BackendServer.fail(400, "user_id is required");
        }
        fields.remove("id");
        return BackendServer.ok(String.valueOf(tables.insert(table, fields).get("id").getAsInt()));
    }

    static JsonObject insertMaster(Tables tables, Request request) {
        if (request.get("user_id") == null || request.get("type") == null) {
            return BackendServer.fail(400, "user_id and type are required");
        }
        JsonObject fields = request.fields();
        fields.addProperty("status", MASTER_REVIEW);
        return BackendServer.ok(String.valueOf(tables.insert("masterInfo", fields).get("id").getAsInt()));
    }

    /** One entry: this month's earnings, the latest income and the tutors and agencies brought in. */
    static JsonObject recommenderInfo(Tables tables, Request request) {
        String id = request.get("id");
        if (id == null || tables.find("userRecommender", request.getInt("id", -1)) == null) {
            return BackendServer.fail(404, "no such recommender");
        }
        JsonObject latest = null;
        for (JsonObject log : byRecommender(tables.table("userRecommenderIncomeLog"), id)) {
            String time = log.has("create_time") ? log.get("create_time").getAsString() : "";
            if (latest == null || time.compareTo(latest.get("create_time").getAsString()) > 0) {
                latest = log;
            }
        }
        JsonObject map = new JsonObject();
        map.add("latelyUserRecommenderIncomeLogEntity", latest);
        map.add("inviteMasterList", array(byRecommender(tables.table("masterInfo"), id)));
        map.add("inviteMechanismList", array(byRecommender(tables.table("mastermechanism"), id)));
        JsonObject entity = new JsonObject();
        entity.addProperty("earnings_this_month", earningsThisMonth(tables, id));
        entity.add("map", map);
        JsonArray data = new JsonArray();
        data.add(entity);
        return BackendServer.ok(data);
    }

    /**
     * A page of the recommenders of a type (master_recommender, mechanism_recommender), ranked by
     * this month's earnings, each with its user (map.userInfo) and the tutors or mechanisms it
     * brought in (invate_num).
     */
    static JsonObject recommenders(Tables tables, Request request) {
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject row : tables.query("userRecommender", request)) {
            String id = Tables.text(row, "id");
            JsonObject entity = row.deepCopy();
            String invited = "mechanism_recommender".equals(Tables.text(row, "type")) ? "mastermechanism" : "masterInfo";
            entity.addProperty("invate_num", String.valueOf(byRecommender(tables.table(invited), id).size()));
            entity.addProperty("earnings_this_month", earningsThisMonth(tables, id));
            JsonObject map = new JsonObject();
            map.add("userInfo", HomeRoutes.user(tables, Tables.text(row, "user_id")));
            entity.add("map", map);
            found.add(entity);
        }
        found.sort((a, b) -> Double.compare(b.get("earnings_this_month").getAsDouble(), a.get("earnings_this_month").getAsDouble()));
        return BackendServer.ok(Tables.page(found, request));
    }

    /** The recommender's income logged this month. */
    private static String earningsThisMonth(Tables tables, String id) {
        String month = new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
        double earnings = 0;
        for (JsonObject log : byRecommender(tables.table("userRecommenderIncomeLog"), id)) {
            String time = log.has("create_time") ? log.get("create_time").getAsString() : "";
            if (time.startsWith(month) && log.has("cash")) {
                earnings += log.get("cash").getAsDouble();
            }
        }
        return String.format(Locale.US, "%.2f", earnings);
    }

    private static List<JsonObject> byRecommender(List<JsonObject> rows, String id) {
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject row : rows) {
            JsonElement value = row.get("recommender_id");
            if (value != null && !value.isJsonNull() && id.equals(value.getAsString())) {
                found.add(row);
            }
        }
        return found;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
