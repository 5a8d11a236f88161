package com.pelvelin.base_lib.model.im;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

/** One page of the groups the user joined. */
public class MyMessageJoinGroupModel extends JsonListResult<MyMessageJoinGroupModel.MyMessageJoinGroupEntity> {
    /** One joined group. */
    public static class MyMessageJoinGroupEntity {
        public MapBean map;

        public MapBean getMap() {
            return map;
        }

        /** The group and the joining user. */
        public static class MapBean {
            public MessageGroupEntity groupinfo;
            public UserInfoEntity userinfo;

            public MessageGroupEntity getGroupinfo() {
                return groupinfo;
            }

            public UserInfoEntity getUserinfo() {
                return userinfo;
            }
        }
    }
}
