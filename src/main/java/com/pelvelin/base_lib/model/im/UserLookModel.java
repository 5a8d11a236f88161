/*
 * Describes one page of profile visits as a JsonListResult of UserLookEntity, and each visit nests
 * the visitor two levels down, under map and then userinfo. Reading a visitor therefore means
 * calling getMap().getUserinfo(), and either step can give null because both are plain object
 * references that nothing here fills in. The classes only hold data: every field is public, there
 * are no setters, and each getter returns its field unchanged.
 */
package com.pelvelin.base_lib.model.im;

import com.pelvelin.base_lib.model.base.JsonListResult;

/** One page of the users who looked at a user. */
public class UserLookModel extends JsonListResult<UserLookModel.UserLookEntity> {
    /** A visit: when and by whom. */
    public static class UserLookEntity {
        /**
         * Kept as the text the answer carries; no date parsing happens here.
         */
        public String create_time;
        public MapBean map;

        public String getCreate_time() {
            return create_time;
        }

        public MapBean getMap() {
            return map;
        }

        /** The visitor. */
        public static class MapBean {
            public UserinfoBean userinfo;

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            /** The visitor. */
            public static class UserinfoBean {
                /**
                 * Primitive fields such as user_id, sex and overseas_auth read as 0 or false when
                 * not filled, so an absent value cannot be told apart from a real zero or false.
                 */
                public int user_id;
                public String nick_name;
                public String avatar;
                public int sex;
                public String national_flag;
                public String country;
                public String languages;
                public String preference;
                public String overseas_identity_name;
                public boolean overseas_auth;

                public int getUser_id() {
                    return user_id;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public int getSex() {
                    return sex;
                }

                public String getNational_flag() {
                    return national_flag;
                }

                public String getCountry() {
                    return country;
                }

                public String getLanguages() {
                    return languages;
                }

                public String getPreference() {
                    return preference;
                }

                public String getOverseas_identity_name() {
                    return overseas_identity_name;
                }

                public boolean isOverseas_auth() {
                    return overseas_auth;
                }
            }
        }
    }
}
