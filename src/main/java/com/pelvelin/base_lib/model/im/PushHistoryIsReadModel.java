package com.pelvelin.base_lib.model.im;

import com.pelvelin.base_lib.model.base.JsonResult;

/** Whether each kind of system message was read. */
public class PushHistoryIsReadModel extends JsonResult<PushHistoryIsReadModel.PushHistoryIsReadEntity> {
    /** The read flags of the auth, event, dynamic and system messages. */
    public static class PushHistoryIsReadEntity {
        public boolean authIsRead;
        public boolean eventIsRead;
        public boolean dynamicIsRead;
        public boolean systemIsRead;

        public boolean isAuthIsRead() {
            return authIsRead;
        }

        public boolean isEventIsRead() {
            return eventIsRead;
        }

        public boolean isDynamicIsRead() {
            return dynamicIsRead;
        }

        public boolean isSystemIsRead() {
            return systemIsRead;
        }
    }
}
