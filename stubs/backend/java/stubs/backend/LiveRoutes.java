package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The live part's endpoints that are more than a table operation: the group of a live class found
 * from its appointment, with the appointment joined into the group's map (what the class entry
 * reads to choose the teacher's or the student's screen).
 */
final class LiveRoutes {

    private LiveRoutes() {
    }

    static void register(BackendServer server) {
        Tables t = server.tables;
        server.on("message/messageGroup/queryClassGroup", r -> classGroup(t, r));
    }

    private static String text(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The appointment's group (matched by its id or its IM group id), its map holding the appointment. */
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
                map.add("appointmentInfo", appointment);
                group.add("map", map);
                found.add(group);
            }
        }
        return BackendServer.ok(found);
    }
}
