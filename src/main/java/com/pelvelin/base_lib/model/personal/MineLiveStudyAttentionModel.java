/*
 * Models one page of follow entries. Each entity holds the followed master_id and a map whose
 * userinfo carries the profile fields for that person.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * One page of the teachers the user follows (queryMasterFollows).
 */
public class MineLiveStudyAttentionModel extends JsonListResult<MineLiveStudyAttentionModel.MineLiveStudyAttentionEntity> {

    public static class MineLiveStudyAttentionEntity {
        /**
         * master_id and userinfo.user_id are separate ints, nothing here ties them together, and
         * either one reads 0 when absent.
         */
        public int master_id;
        public MapBean map;

        public int getMaster_id() {
            return master_id;
        }

        public MapBean getMap() {
            return map;
        }

        /**
         * Both map and userinfo can be null, so reading a nickname needs a check at both levels,
         * e.g. entity.getMap() != null && entity.getMap().getUserinfo() != null.
         */
        public static class MapBean {
            public UserinfoBean userinfo;

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public static class UserinfoBean {
                public int user_id;
                public String avatar;
                public String national_flag;
                public String nick_name;
                public String hometown;

                public int getUser_id() {
                    return user_id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getNational_flag() {
                    return national_flag;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public String getHometown() {
                    return hometown;
                }
            }
        }
    }
}
