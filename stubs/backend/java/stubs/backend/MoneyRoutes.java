// Stand-in for the app's backend, which can't be had: a part of the local server BackendServer.
package stubs.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubs.backend.Tables.text;

/**
 * The money part's endpoints that are more than a table operation: payments (an unpaid recharge
 * record per order, the order handed to Alipay or WeChat Pay, paid when the pay service's notice
 * comes), the Alipay account binding and the withdrawal to it, the coin and gift statements with
 * their sums, the income figures, and the course orders.
 */
final class MoneyRoutes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final List<String> COURSE_TYPES = Arrays.asList("recording", "exclusive_courses", "mechanism_offline");
    /** The status of a recharge record that waits for its payment. */
    static final int UNPAID = 4;
    static final int PAID = 2;
    /** The status of a paid course order that its mechanism's scan has used (ImRoutes.signOffline). */
    static final int USED = 3;

    private MoneyRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("user/pay/aliPay", r -> {
            JsonObject order = order(t, r);
            return BackendServer.ok("out_trade_no=" + text(order, "flowing_no") + "&total_amount=" + text(order, "amount"));
        });
        server.on("user/pay/wxPay", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("prepayid", text(order(t, r), "flowing_no"));
            return BackendServer.ok(data);
        });
        // The pay service's notice (its notify address, setting pay_notify_url) that the order of
        // a trade number was paid: its recharge record is paid and its user given what was bought.
        server.on("user/pay/notify", r -> {
            for (JsonObject row : t.table("rechargerecord")) {
                if (r.get("out_trade_no") != null && r.get("out_trade_no").equals(text(row, "flowing_no"))) {
                    if (row.get("status").getAsInt() != PAID) {
                        deliver(t, row);
                    }
                    row.addProperty("status", PAID);
                    return BackendServer.ok("success");
                }
            }
            return BackendServer.fail(404, "no such order");
        });
        server.on("user/masterSetPrice/insert", r -> { // a new course, bought by no one yet
            JsonObject course = r.fields();
            course.addProperty("pay_num", 0);
            return BackendServer.ok(String.valueOf(t.insert("masterSetPrice", course).get("id").getAsInt()));
        });
        server.on("user/pay/aliUserAuthUrl", r -> BackendServer.ok("apiname=auth&target_id=" + System.nanoTime()));
        server.on("user/pay/aliUserAuth", r -> bindAlipay(t, r));
        server.on("user/pay/aliTransfer", r -> transfer(t, r));
        server.on("user/userOrder/queryDetailListPage", r -> statement(t, r, "oper_id"));
        server.on("user/userOrder/queryGiftListPage", r -> statement(t, r, r.get("payment_id") != null ? "payment_id" : "user_id"));
        server.on("user/rechargerecord/queryMyEarn", r -> earnings(t, r.get("user_id")));
        server.on("user/userRecommenderIncomeLog/queryMechanismRecommenderCash", r -> cash(t.query("userRecommenderIncomeLog", r)));
        server.on("user/masterComment/insert", r -> comment(t, r));
        server.on("user/rechargerecord/queryMyRecordList", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : t.query("rechargerecord", r)) {
                if (COURSE_TYPES.contains(text(row, "study_type")) && row.has("status") && row.get("status").getAsInt() != UNPAID) {
                    JsonObject order = row.deepCopy();
                    if (!order.has("map") || !order.get("map").isJsonObject()) {
                        order.add("map", new JsonObject());
                    }
                    JsonObject map = order.getAsJsonObject("map");
                    JsonObject buyer = t.user(text(row, "user_id"));
                    if (buyer != null && !map.has("userinfo")) {
                        map.add("userinfo", buyer);
                    }
                    JsonObject course = StudycardRoutes.find(t, "masterSetPrice", row.get("studycard_id"));
                    if (course != null) { // the course bought (a copy: the answer is written after the tables are let go), and its teacher
                        JsonObject bought = course.deepCopy();
                        bought.add("discount", row.get("amount")); // the amount paid, as the order screens read it
                        map.add("masterSetPriceEntity", bought);
                        map.add("masterinfo", HomeRoutes.user(t, text(course, "user_id")));
                    }
                    JsonObject mechanism = "0".equals(text(row, "mechanism_id")) ? null : StudycardRoutes.find(t, "mastermechanism", row.get("mechanism_id"));
                    if (mechanism != null && !map.has("mechanismEntity")) { // the institution of its order, a copy too
                        map.add("mechanismEntity", mechanism.deepCopy());
                    }
                    found.add(order);
                }
            }
            return BackendServer.ok(Tables.page(found, r));
        });
    }

    /**
     * The unpaid recharge record a payment is for: the one the body names by flowing_no (paying a
     * pending order again), else a new one.
     */
    static JsonObject order(Tables t, Request r) {
        String flowingNo = r.get("flowing_no");
        if (flowingNo != null) {
            for (JsonObject row : t.table("rechargerecord")) {
                if (flowingNo.equals(text(row, "flowing_no"))) {
                    return row;
                }
            }
        }
        BigDecimal amount = amount(r.get("amount"));
        if (r.get("user_id") == null || amount.signum() <= 0) {
            throw new IllegalArgumentException("an order needs a user and an amount");
        }
        JsonObject row = r.fields();
        row.addProperty("amount", amount);
        row.addProperty("status", UNPAID);
        row.addProperty("account", "account".equals(r.get("rcharge_type")));
        row.addProperty("rcharge_time", LocalDateTime.now().format(TIME));
        row.addProperty("flowing_no", "QM" + System.nanoTime());
        return t.insert("rechargerecord", row);
    }

    /**
     * What a paid record bought, given to its user: the study card of the price plan its
     * studycard_id names, a membership of its level for member_duration months (from the end of
     * the one held, if later), or the coins of the package (userCommodity) of its amount. A course
     * order (the course its studycard_id names) counts one more buyer of the course (pay_num); a
     * lecturer's course (recording, exclusive_courses) also gives the buyer its study centre entry
     * (userStudyCard of the order's study_type and course_num, in use).
     */
    static void deliver(Tables t, JsonObject order) {
        JsonObject user = t.user(text(order, "user_id"));
        JsonObject price = StudycardRoutes.find(t, "studyPrice", order.get("studycard_id"));
        JsonObject course = COURSE_TYPES.contains(text(order, "study_type")) ? StudycardRoutes.find(t, "masterSetPrice", order.get("studycard_id")) : null;
        if (course != null) {
            course.addProperty("pay_num", amount(text(course, "pay_num")).intValue() + 1);
            if (!"mechanism_offline".equals(text(order, "study_type"))) {
                JsonObject entry = new JsonObject();
                entry.addProperty("user_id", Integer.parseInt(text(order, "user_id")));
                entry.addProperty("type", text(order, "study_type"));
                entry.addProperty("status", 2);
                entry.add("studycard_id", course.get("id"));
                entry.add("course_num", order.get("course_num"));
                t.insert("userStudyCard", entry);
            }
        } else if (price != null) {
            StudycardRoutes.card(t, price, text(order, "user_id"));
        } else if ("member".equals(text(order, "rcharge_type"))) {
            JsonObject member = null;
            for (JsonObject row : t.table("userMember")) {
                member = text(user, "user_id").equals(text(row, "user_id")) ? row : member;
            }
            if (member == null) {
                member = new JsonObject();
                member.addProperty("user_id", user.get("user_id").getAsInt());
                t.insert("userMember", member);
            }
            LocalDate from = member.has("end_time") ? LocalDate.parse(text(member, "end_time").substring(0, 10)) : LocalDate.now();
            member.addProperty("member_level", order.get("member_level").getAsInt());
            member.addProperty("end_time", (from.isAfter(LocalDate.now()) ? from : LocalDate.now()).plusMonths(order.get("member_duration").getAsInt()).toString());
            user.addProperty("is_member", true);
            user.addProperty("member_level", order.get("member_level").getAsInt());
        } else if ("account".equals(text(order, "rcharge_type"))) {
            for (JsonObject commodity : t.table("userCommodity")) {
                if (amount(text(commodity, "amount")).compareTo(amount(text(order, "amount"))) == 0) {
                    user.addProperty("cat_coin", String.valueOf(Tables.coins(user) + commodity.get("value_coin").getAsInt()));
                    return;
                }
            }
        }
    }

    /** A comment (no likes yet, written now), on a course order too: kept, and the order marked as commented. */
    static JsonObject comment(Tables t, Request r) {
        if (r.get("content") == null || r.get("user_id") == null) {
            return BackendServer.fail(400, "a comment needs a text and a user");
        }
        JsonObject row = r.fields();
        row.addProperty("like_count", 0);
        row.addProperty("update_time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        t.insert("masterComment", row);
        JsonObject order = r.get("order_id") == null ? null : t.find("rechargerecord", r.getInt("order_id", -1));
        if (order != null) {
            if (!order.has("map") || !order.get("map").isJsonObject()) {
                order.add("map", new JsonObject());
            }
            order.getAsJsonObject("map").addProperty("isComment", true);
        }
        return BackendServer.ok(String.valueOf(row.get("id").getAsInt()));
    }

    /** Binds the Alipay account an auth code stands for to the user the body names (id or mobile). */
    static JsonObject bindAlipay(Tables t, Request r) {
        String code = r.get("code");
        JsonObject user = t.user(r.get("user_id"));
        if (user == null) {
            user = AccountRoutes.byColumn(t, "mobile", r.get("user_id"));
        }
        if (code == null || !code.startsWith("auth-")) {
            return BackendServer.fail(400, "the Alipay authorisation was refused");
        }
        if (user == null) {
            return BackendServer.fail(404, "no such user");
        }
        String name = text(user, "nick_name") != null ? text(user, "nick_name") : text(user, "mobile");
        JsonObject bound = null;
        for (JsonObject row : t.table("rechargeInfo")) {
            if (text(user, "user_id").equals(text(row, "user_id"))) {
                bound = row;
            }
        }
        if (bound == null) {
            bound = new JsonObject();
            bound.addProperty("user_id", user.get("user_id").getAsInt());
            bound.addProperty("type", 1);
            t.insert("rechargeInfo", bound);
        }
        bound.addProperty("aliPay", name);
        return BackendServer.ok(name);
    }

    /** A withdrawal to the bound Alipay account: more than 0, no more than what the user has earned. */
    static JsonObject transfer(Tables t, Request r) {
        String userId = r.get("user_id");
        BigDecimal amount = amount(r.get("amount"));
        boolean bound = false;
        for (JsonObject row : t.table("rechargeInfo")) {
            bound |= userId != null && userId.equals(text(row, "user_id")) && text(row, "aliPay") != null;
        }
        if (!bound) {
            return BackendServer.fail(400, "no Alipay account is bound");
        }
        if (amount.signum() <= 0) {
            return BackendServer.fail(400, "the amount must be more than 0");
        }
        BigDecimal balance = earnings(t, userId).getAsJsonObject("data").get("earnTotal").getAsBigDecimal();
        if (amount.compareTo(balance) > 0) {
            return BackendServer.fail(400, "the amount is more than the balance");
        }
        JsonObject row = r.fields();
        row.addProperty("amount", amount);
        row.addProperty("status", PAID);
        row.addProperty("account", false);
        row.addProperty("rcharge_time", LocalDateTime.now().format(TIME));
        row.addProperty("flowing_no", "QM" + System.nanoTime());
        t.insert("rechargerecord", row);
        return BackendServer.ok("success");
    }

    /**
     * A user's coin or gift statement for a period: the orders (newest first, paged) and the sums
     * got and paid in it, a gift with its giver (map.payinfo), its count (gift_count) and its gift
     * (map.giftinfo). The user is the column that the request's user parameter names.
     */
    static JsonObject statement(Tables t, Request r, String userColumn) {
        String userId = r.get(userColumn);
        String type = r.get("type");
        String status = r.get("status");
        String start = r.get("start_time");
        String end = r.get("end_time");
        Predicate<JsonObject> inPeriod = row -> {
            String day = text(row, "pay_time") == null ? "" : text(row, "pay_time").substring(0, Math.min(10, text(row, "pay_time").length()));
            return (start == null || day.compareTo(start) >= 0) && (end == null || day.compareTo(end) <= 0)
                    && (type == null || type.equals(text(row, "type"))) && (status == null || status.equals(text(row, "status")));
        };
        List<JsonObject> found = new ArrayList<>();
        BigDecimal got = BigDecimal.ZERO;
        BigDecimal paid = BigDecimal.ZERO;
        for (JsonObject row : t.table("userOrder")) {
            if (userId == null || !userId.equals(text(row, userColumn)) || !inPeriod.test(row)) {
                continue;
            }
            found.add(row);
            boolean income = "oper_id".equals(userColumn) ? row.get("transaction_type").getAsBoolean() : "user_id".equals(userColumn);
            if (income) {
                got = got.add(amount(text(row, "pay_count")));
            } else {
                paid = paid.add(amount(text(row, "pay_count")));
            }
        }
        found.sort(Comparator.comparing((JsonObject row) -> String.valueOf(text(row, "pay_time"))).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("getCount", got);
        data.addProperty("consumeCount", paid);
        com.google.gson.JsonArray page = Tables.page(found, r);
        for (int i = 0; i < page.size(); i++) {
            JsonObject row = page.get(i).getAsJsonObject().deepCopy();
            if (!row.has("map") && "gift".equals(text(row, "type"))) { // the giver: pay_id, or payment_id as some orders name it
                JsonObject map = new JsonObject();
                map.add("payinfo", HomeRoutes.user(t, text(row, "pay_id") != null ? text(row, "pay_id") : text(row, "payment_id")));
                JsonObject gift = text(row, "type_id") == null ? null : t.find("userGift", row.get("type_id").getAsInt());
                if (gift != null) { // the gift of its type_id, priced as the rows read it
                    gift = gift.deepCopy();
                    gift.add("discount_amout", gift.get("amount"));
                    com.google.gson.JsonArray gifts = new com.google.gson.JsonArray();
                    gifts.add(gift);
                    map.add("giftinfo", gifts);
                }
                if (row.has("count")) {
                    row.add("gift_count", row.get("count"));
                }
                row.add("map", map);
            }
            page.set(i, row);
        }
        data.add("userOrderEntities", page);
        return BackendServer.ok(data);
    }

    /**
     * What a user has earned, in all and today: as a teacher (own live, course sales and
     * recommended users), as an institution, and as a teacher or institution recommender;
     * earnTotal is all of it less what was withdrawn.
     */
    static JsonObject earnings(Tables t, String userId) {
        JsonObject user = t.user(userId);
        if (user == null) {
            return BackendServer.fail(404, "no such user");
        }
        String uid = text(user, "user_id");
        Predicate<JsonObject> own = row -> !set(text(row, "recommender_id")) && (uid.equals(text(row, "master_id")) || uid.equals(text(row, "user_id")));
        BigDecimal[] self = sums(t, own);
        BigDecimal[] mechanism = sums(t, row -> !own.test(row) && !set(text(row, "recommender_id"))
                && set(text(user, "mechanism_id")) && text(user, "mechanism_id").equals(text(row, "mechanism_id")));
        BigDecimal[] master = sums(t, row -> set(text(user, "master_recommender_id")) && text(user, "master_recommender_id").equals(text(row, "recommender_id")));
        BigDecimal[] mechanismRecommender = sums(t, row -> set(text(user, "mechanism_recommender_id"))
                && text(user, "mechanism_recommender_id").equals(text(row, "recommender_id")));
        BigDecimal withdrawn = BigDecimal.ZERO;
        for (JsonObject row : t.table("rechargerecord")) {
            if (uid.equals(text(row, "user_id")) && "transfer".equals(text(row, "rcharge_type"))) {
                withdrawn = withdrawn.add(amount(text(row, "amount")));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("selfEarnTotal", self[0]);
        data.addProperty("selfEarnToday", self[1]);
        data.addProperty("mechanismEarnTotal", mechanism[0]);
        data.addProperty("mechanismEarnToday", mechanism[1]);
        data.addProperty("masterRecommenderEarn", master[0]);
        data.addProperty("masterRecommenderTodayEarn", master[1]);
        data.addProperty("mechanismRecommenderEarn", mechanismRecommender[0]);
        data.addProperty("mechanismRecommenderTodayEarn", mechanismRecommender[1]);
        data.addProperty("earnTotal", self[0].add(mechanism[0]).add(master[0]).add(mechanismRecommender[0]).subtract(withdrawn));
        data.addProperty("todayEarnTotal", self[1].add(mechanism[1]).add(master[1]).add(mechanismRecommender[1]));
        return BackendServer.ok(data);
    }

    /** The total and today's cash of the income log rows that the filter takes. */
    static BigDecimal[] sums(Tables t, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : t.table("userRecommenderIncomeLog")) {
            if (filter.test(row)) {
                rows.add(row);
            }
        }
        JsonObject cash = cash(rows).getAsJsonObject("data");
        return new BigDecimal[]{cash.get("totalCash").getAsBigDecimal(), cash.get("dayCash").getAsBigDecimal()};
    }

    /** Today's, this month's and all the cash of income log rows. */
    static JsonObject cash(List<JsonObject> rows) {
        String today = LocalDate.now().toString();
        BigDecimal day = BigDecimal.ZERO;
        BigDecimal month = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            BigDecimal cash = amount(text(row, "cash"));
            String time = String.valueOf(text(row, "create_time"));
            total = total.add(cash);
            if (time.startsWith(today.substring(0, 7))) {
                month = month.add(cash);
            }
            if (time.startsWith(today)) {
                day = day.add(cash);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("dayCash", day);
        data.addProperty("monthCash", month);
        data.addProperty("totalCash", total);
        return BackendServer.ok(data);
    }

    static boolean set(String id) {
        return id != null && !"0".equals(id);
    }

    static BigDecimal amount(String value) {
        try {
            return value == null ? BigDecimal.ZERO : new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

}
