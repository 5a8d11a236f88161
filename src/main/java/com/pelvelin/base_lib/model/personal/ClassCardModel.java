/*
 * Models the class cards on sale as a JsonListResult of ClassCardEntity, each a plain holder of an
 * id, a type, a price, counts and terms text.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The live-class cards on sale (queryClassCards): price, minutes or classes, bonus, and terms.
 */
public class ClassCardModel extends JsonListResult<ClassCardModel.ClassCardEntity> {

    public static class ClassCardEntity {
        public int id;
        public String commodity_type;
        /**
         * price is a float, so decimal prices are approximate: 9.9f widened to double becomes
         * 9.899999618530273.
         */
        public float price;
        /**
         * The entity carries both a minutes pair (minute_num, give_minute) and a classes pair
         * (curriculum_num, give_curriculum); nothing in this class says which pair applies to a
         * given card.
         */
        public int minute_num;
        public int give_minute;
        public int curriculum_num;
        public int give_curriculum;
        public String equity_explain;

        public int getId() {
            return id;
        }

        public String getCommodity_type() {
            return commodity_type;
        }

        public float getPrice() {
            return price;
        }

        public int getMinute_num() {
            return minute_num;
        }

        public int getGive_minute() {
            return give_minute;
        }

        public int getCurriculum_num() {
            return curriculum_num;
        }

        public int getGive_curriculum() {
            return give_curriculum;
        }

        public String getEquity_explain() {
            return equity_explain;
        }
    }
}
