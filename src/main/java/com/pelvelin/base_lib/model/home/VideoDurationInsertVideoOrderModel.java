package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonResult;

/** The answer to ordering a video connection in a class. */
public class VideoDurationInsertVideoOrderModel extends JsonResult<VideoDurationInsertVideoOrderModel.VideoDurationInsertVideoOrderEntity> {
    /** The video order: its id, and whether it is a video and an audition. */
    public static class VideoDurationInsertVideoOrderEntity {
        public int id;
        public boolean is_video;
        public boolean is_audition;

        public int getId() {
            return id;
        }

        public boolean isIs_video() {
            return is_video;
        }

        public boolean isIs_audition() {
            return is_audition;
        }
    }
}
