/*
 * Wraps another user's profile answer in a JsonResult of UserInfo, which pairs the UserInfoEntity
 * with gift_count, an int that reads as 0 when unset.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Another user's profile (queryUserInfoById): the user and the gifts they received.
 */
public class FriendUserInfoModel extends JsonResult<FriendUserInfoModel.UserInfo> {

    public static class UserInfo {
        public int gift_count;
        public UserInfoEntity userInfoEntity;

        public int getGift_count() {
            return gift_count;
        }

        public UserInfoEntity getUserInfoEntity() {
            return userInfoEntity;
        }
    }
}
