/*
 * Lists study cards, each a type name with its list of price plans. Each plan carries an id, type
 * labels, prices as text, and int counts for courses and duration.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

import java.util.List;

/**
 * The study cards on sale (queryStudyCard): each card type with its price plans.
 */
public class StudyCardDetailModel extends JsonListResult<StudyCardDetailModel.StudyCardDetailEntity> {

    public static class StudyCardDetailEntity {
        public String type;
        /**
         * The card and each plan both have a field named type. They are separate values, and
         * nothing here checks that they match. The list may be null when unset.
         */
        public List<StudyPriceEntitiesBean> studyPriceEntities;

        public String getType() {
            return type;
        }

        public List<StudyPriceEntitiesBean> getStudyPriceEntities() {
            return studyPriceEntities;
        }

        public static class StudyPriceEntitiesBean {
            public int id;
            public String type;
            public String special_type;
            public String time_type;
            /**
             * Prices stay as strings, e.g. "99.00", so parse them before comparing amout with
             * discount_amout. course_num and duration read 0 when absent.
             */
            public String amout;
            public String discount_amout;
            public int course_num;
            public int duration;
            public String equity_explain;

            public int getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getSpecial_type() {
                return special_type;
            }

            public String getTime_type() {
                return time_type;
            }

            public String getAmout() {
                return amout;
            }

            public String getDiscount_amout() {
                return discount_amout;
            }

            public int getCourse_num() {
                return course_num;
            }

            public int getDuration() {
                return duration;
            }

            public String getEquity_explain() {
                return equity_explain;
            }
        }
    }
}
