package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonResult;

/** How many free friend requests the user has left. */
public class FreeFriendsCountModel extends JsonResult<FreeFriendsCountModel.FreeFriendsCountEntity> {
    /** The count of free friend requests left. */
    public static class FreeFriendsCountEntity {
        public int freeCount;

        public int getFreeCount() {
            return freeCount;
        }
    }
}
