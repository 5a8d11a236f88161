/*
 * Models the user's study cards as a JsonListResult of CytaLiaEntity. Each card has a type string,
 * an int status, an end_time kept as text, and a MapBean holding the month's remaining class
 * count.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The user's study cards (queryStudyCore): type, state, expiry and the classes left this month.
 */
public class CytaLiaModel extends JsonListResult<CytaLiaModel.CytaLiaEntity> {

    public static class CytaLiaEntity {
        public String type;
        public int status;
        public String end_time;
        public MapBean map;

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getEnd_time() {
            return end_time;
        }

        public MapBean getMap() {
            return map;
        }

        public static class MapBean {
            /**
             * Reached as getMap().getMonthSurplusClassCount(), so a null map must be checked
             * first; an unset count reads as 0.
             */
            public int monthSurplusClassCount;

            public int getMonthSurplusClassCount() {
                return monthSurplusClassCount;
            }
        }
    }
}
