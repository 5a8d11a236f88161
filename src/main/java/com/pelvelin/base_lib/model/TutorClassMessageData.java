/*
 * Carries a class invite as room id, requesting user, appointment id, user ids and a version; the
 * no-argument constructor leaves the strings null and version 0.
 */
package com.pelvelin.base_lib.model;

/**
 * IM payload inviting the members of a one-to-four class into its room.
 */
public class TutorClassMessageData {

    public String roomID;
    public String requestUser;
    public String appointment_id;
    /**
     * userIds is one string for all members rather than a list.
     */
    public String userIds;
    public int version;

    public TutorClassMessageData() {
    }

    public TutorClassMessageData(String roomID, String requestUser, String appointment_id, String userIds, int version) {
        this.roomID = roomID;
        this.requestUser = requestUser;
        this.appointment_id = appointment_id;
        this.userIds = userIds;
        this.version = version;
    }

    public String getAppointment_id() {
        return appointment_id;
    }

    public int getVersion() {
        return version;
    }
}
