/*
 * Wraps one follow-state answer as a JsonResult whose payload is the nested entity holding a
 * single flag.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Whether the user follows a teacher (queryIsFollowing).
 */
public class MasterFollowIsFollowModel extends JsonResult<MasterFollowIsFollowModel.MasterFollowIsFollowEntity> {

    public static class MasterFollowIsFollowEntity {
        public boolean is_follow;

        /**
         * The name follows JavaBeans rules for a boolean property called is_follow, and an unset
         * field reads false.
         */
        public boolean isIs_follow() {
            return is_follow;
        }
    }
}
