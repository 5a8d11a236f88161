package com.pelvelin.base_lib.model.im;

import com.pelvelin.base_lib.model.base.JsonResult;

/** The answer to checking a video call: whether it is a class video, and its appointment. */
public class VideoDurationInsertModel extends JsonResult<VideoDurationInsertModel.VideoDurationInsertEntity> {
    /** Whether the call is a class video, and the appointment it belongs to. */
    public static class VideoDurationInsertEntity {
        public boolean is_video;
        public int appointment_id;

        public boolean isIs_video() {
            return is_video;
        }

        public int getAppointment_id() {
            return appointment_id;
        }
    }
}
