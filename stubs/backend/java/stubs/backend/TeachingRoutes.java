package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The teaching endpoints of the backend stand-in: a teacher's earnings of a period (the booked
 * appointments of the teacher between two times, with the sums the income screen heads its list
 * with), and a teacher's timetable between two times. Appointments booked are the rows of
 * userAppointment, a teacher's classes those of masterAppointment.
 */
final class TeachingRoutes {

    private TeachingRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("user/userAppointment/queryEarningsListPage", r -> earnings(t, r));
        server.on("user/masterAppointment/querySchedule", r -> schedule(t, r));
    }

    /**
     * The earnings of a teacher (master_id): the appointments created between start_time and
     * end_time, newest first and paged, with the earnings of all the teacher's appointments, of
     * those of the period and of those not settled yet (earnings_status 1).
     */
    static JsonObject earnings(Tables t, Request r) {
        String master = r.get("master_id");
        if (master == null) {
            return BackendServer.fail(400, "no teacher");
        }
        BigDecimal total = BigDecimal.ZERO;
        BigDecimal period = BigDecimal.ZERO;
        BigDecimal unsettled = BigDecimal.ZERO;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.table("userAppointment")) {
            if (!row.has("master_id") || !master.equals(row.get("master_id").getAsString()) || !row.has("earnings")) {
                continue;
            }
            BigDecimal earnings = row.get("earnings").getAsBigDecimal();
            total = total.add(earnings);
            if (row.has("earnings_status") && row.get("earnings_status").getAsInt() == 1) {
                unsettled = unsettled.add(earnings);
            }
            if (between(row, "create_time", r.get("start_time"), r.get("end_time"))) {
                period = period.add(earnings);
                found.add(row);
            }
        }
        found.sort(Comparator.comparing((JsonObject row) -> row.get("create_time").getAsString()).reversed());
        JsonObject data = new JsonObject();
        data.add("userAppointmentEntities", Tables.page(found, r));
        data.addProperty("cumulativeEarnings", total);
        data.addProperty("cumulativeMontlyEarnings", period);
        data.addProperty("not_Account", unsettled);
        return BackendServer.ok(data);
    }

    /** A teacher's classes (master_id, else user_id) of a kind that start between two times, earliest first. */
    static JsonObject schedule(Tables t, Request r) {
        String master = r.get("master_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : t.table("masterAppointment")) {
            String owner = row.has("master_id") ? row.get("master_id").getAsString() : row.has("user_id") ? row.get("user_id").getAsString() : null;
            if (master != null && master.equals(owner) && (r.get("type") == null || r.get("type").isEmpty()
                    || (row.has("type") && r.get("type").equals(row.get("type").getAsString())))
                    && between(row, "start_time", r.get("start_time"), r.get("end_time"))) {
                found.add(row);
            }
        }
        found.sort(Comparator.comparing(row -> row.get("start_time").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject row : found) {
            list.add(row);
        }
        return BackendServer.ok(list);
    }

    /** Whether the row's time (yyyy-MM-dd HH:mm:ss) lies between the two, each bound left open when missing. */
    static boolean between(JsonObject row, String column, String from, String to) {
        if (!row.has(column)) {
            return false;
        }
        String time = row.get(column).getAsString();
        return (from == null || from.isEmpty() || time.compareTo(from) >= 0) && (to == null || to.isEmpty() || time.compareTo(to) <= 0);
    }
}
