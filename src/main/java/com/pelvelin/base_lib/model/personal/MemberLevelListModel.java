/*
 * Lists membership levels, each with a numeric level, its name and text fields, and a nested list
 * of card price options. Getters return the fields unchanged.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

import java.util.List;

/**
 * The membership levels on sale (queryMemberLevels): name, rights and the cards of each level.
 */
public class MemberLevelListModel extends JsonListResult<MemberLevelListModel.MemberLevelListEntity> {

    public static class MemberLevelListEntity {
        /**
         * member_level is an int, so an absent level reads 0. member_name also appears on each
         * card, and the two are separate fields that may differ.
         */
        public int member_level;
        public String member_name;
        public String introduction;
        public String member_equity;
        public List<CardEntityListBean> cardEntityList;

        public int getMember_level() {
            return member_level;
        }

        public String getMember_name() {
            return member_name;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getMember_equity() {
            return member_equity;
        }

        public List<CardEntityListBean> getCardEntityList() {
            return cardEntityList;
        }

        public static class CardEntityListBean {
            public String member_name;
            /**
             * Prices are text, so parse them before comparing. Note the differing spellings amount
             * and discount_amout when reading them by name. duration is an int and reads 0 when
             * missing.
             */
            public String amount;
            public String discount_amout;
            public int duration;

            public String getMember_name() {
                return member_name;
            }

            public String getAmount() {
                return amount;
            }

            public String getDiscount_amout() {
                return discount_amout;
            }

            public int getDuration() {
                return duration;
            }
        }
    }
}
