/*
 * Models one page of payment entries, each pairing a pay_count with a map. The map's payinfo holds
 * the payer's id, avatar, flag, nickname, sex and member level.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * One page of the users who paid most (queryPaymentRanking), each with the payer's profile.
 */
public class PaymentRankingModel extends JsonListResult<PaymentRankingModel.PaymentRankingEntity> {

    /**
     * This class does not sort, so the order is whatever the list holds. pay_count reads 0 when
     * absent.
     */
    public static class PaymentRankingEntity {
        public int pay_count;
        public MapBean map;

        public int getPay_count() {
            return pay_count;
        }

        public MapBean getMap() {
            return map;
        }

        public static class MapBean {
            public PayinfoBean payinfo;

            public PayinfoBean getPayinfo() {
                return payinfo;
            }

            public static class PayinfoBean {
                public int user_id;
                public String avatar;
                public String national_flag;
                public String nick_name;
                /**
                 * sex and member_level are int codes with no meaning defined here. An absent value
                 * reads 0, which can clash with a real code of 0.
                 */
                public int sex;
                public int member_level;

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

                public int getSex() {
                    return sex;
                }

                public int getMember_level() {
                    return member_level;
                }
            }
        }
    }
}
