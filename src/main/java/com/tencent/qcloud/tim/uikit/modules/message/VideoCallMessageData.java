/*
 * Holds one video call's state as a message payload: room, state code, call kind, requesting user,
 * and optionally an appointment id and duration. Five constructors fill different subsets of
 * these. Fields a constructor skips keep Java defaults (null or 0), while version starts at 2. No
 * constructor sets videoIdd.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

public class VideoCallMessageData {


    public String roomID;
    public int videoState;
    public String videotype;
    public String requestUser;
    public String appointment_id;
    public long duration;
    public String videoIdd;


    public VideoCallMessageData(String roomID, int videoState, String videotype, String requestUser, String appointment_id, long duration) {
        this.roomID = roomID;
        this.videoState = videoState;
        this.videotype = videotype;
        this.requestUser = requestUser;
        this.appointment_id = appointment_id;
        this.duration = duration;
    }

    public String getAppointment_id() {
        return appointment_id;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * This is set before each constructor body runs, so only the constructor taking an int version
     * changes it from 2.
     */
    public int version = 2;

    public int getVersion() {
        return version;
    }
    public int getVideoState() {
        return videoState;
    }

    public String getVideoIdd() {
        return videoIdd;
    }

    public String getVideotype() {
        return videotype;
    }

    public String getRequestUser() {
        return requestUser;
    }

    public String getRoomID() {
        return roomID;
    }

    public VideoCallMessageData(String roomID, int videoState, String videotype, String requestUser) {
        this.roomID = roomID;
        this.videoState = videoState;
        this.videotype = videotype;
        this.requestUser = requestUser;
    }

    /**
     * An int or long fifth argument selects this overload; a String selects the appointment
     * overload below.
     */
    public VideoCallMessageData(String roomID, int videoState, String videotype, String requestUser, long duration) {
        this.roomID = roomID;
        this.videoState = videoState;
        this.videotype = videotype;
        this.requestUser = requestUser;
        this.duration = duration;
    }

    public VideoCallMessageData(String roomID, int videoState, String videotype, String requestUser, String appointment_id) {
        this.roomID = roomID;
        this.videoState = videoState;
        this.videotype = videotype;
        this.requestUser = requestUser;
        this.appointment_id = appointment_id;
    }

    /**
     * Matches the first constructor except for its last parameter. Given a literal such as 60,
     * Java picks this int overload, so 60 becomes version and duration stays 0.
     */
    public VideoCallMessageData(String roomID, int videoState, String videotype, String requestUser, String appointment_id, int version) {
        this.roomID = roomID;
        this.videoState = videoState;
        this.videotype = videotype;
        this.requestUser = requestUser;
        this.appointment_id = appointment_id;
        this.version = version;
    }
}
