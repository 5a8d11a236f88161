/*
 * Holds a list of gift orders, typed by extending JsonListResult with its own nested
 * UserOrderEntity, which carries a creation time, gift and pay counts and a MapBean. The MapBean
 * pairs a sender profile (UserinfoBean) with a list of GiftInfoBean pictures and names. Within
 * this class the nested entity shadows the top-level UserOrderEntity of this package.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

import java.util.List;

/**
 * One page of gift orders on a course (queryUserOrders), each with the sender and the gift.
 */
public class UserOrderModel extends JsonListResult<UserOrderModel.UserOrderEntity> {

    public static class UserOrderEntity {
        public String create_time;
        public int gift_count;
        /**
         * gift_count and pay_count are primitive ints, so both read 0 when unset and a zero can't
         * be told apart from a missing value.
         */
        public int pay_count;
        public MapBean map;

        public String getCreate_time() {
            return create_time;
        }

        public int getGift_count() {
            return gift_count;
        }

        public int getPay_count() {
            return pay_count;
        }

        public MapBean getMap() {
            return map;
        }

        public static class MapBean {
            public UserinfoBean userinfo;
            public List<GiftInfoBean> giftinfo;

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public List<GiftInfoBean> getGiftinfo() {
                return giftinfo;
            }

            /**
             * This UserinfoBean is local to this MapBean and holds more fields than the one in
             * TeacherListModel. sex and member_level are ints that read 0 when unset.
             */
            public static class UserinfoBean {
                public int user_id;
                public String avatar;
                public String nick_name;
                public String national_flag;
                public int sex;
                public int member_level;

                public int getUser_id() {
                    return user_id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getNick_name() {
                    return nick_name;
                }

                public String getNational_flag() {
                    return national_flag;
                }

                public int getSex() {
                    return sex;
                }

                public int getMember_level() {
                    return member_level;
                }
            }

            public static class GiftInfoBean {
                public String pic;
                public String gift_name;

                public String getPic() {
                    return pic;
                }

                public String getGift_name() {
                    return gift_name;
                }
            }
        }
    }
}
