package com.pelvelin.base_lib.model.im;

import com.pelvelin.base_lib.model.base.JsonListResult;

/** One page of the users who liked a user. */
public class UserLikeModel extends JsonListResult<UserLikeModel.UserLikeEntity> {
    /** A like: when and by whom, as a visit (the user who liked in its map), and whether it still stands. */
    public static class UserLikeEntity extends UserLookModel.UserLookEntity {
        public boolean is_like;

        public boolean isIs_like() {
            return is_like;
        }
    }
}
