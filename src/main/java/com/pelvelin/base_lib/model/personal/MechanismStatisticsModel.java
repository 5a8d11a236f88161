/*
 * Holds institution statistics as list elements, where each entity has an id and a map of integer
 * counts and earnings figures. Counts are primitive ints and earnings are Strings, so callers that
 * add up or display money must parse the text themselves. No getter derives anything, and each one
 * returns its field.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * An institution's statistics (queryMechanismStatistics): counts of teachers, classes and courses,
 * and its earnings.
 */
public class MechanismStatisticsModel extends JsonListResult<MechanismStatisticsModel.MechanismStatisticsEntity> {

    /**
     * The figures arrive as list elements, so a caller must pick an entity to read and must handle
     * an empty list, which gives none.
     */
    public static class MechanismStatisticsEntity {
        public String id;
        public MapBean map;

        public String getId() {
            return id;
        }

        public MapBean getMap() {
            return map;
        }

        public static class MapBean {
            /**
             * Every count defaults to 0 when absent, so a zero here does not prove the value was
             * sent.
             */
            public int teachers_num;
            public int major_master_num;
            public int cross_border_num;
            public int mother_tongue_num;
            public int jointly_class_num;
            public int live_num;
            public int private_num;
            public int mechanism_offline_num;
            /**
             * History and sale counts sit beside the current counts, and nothing here relates
             * them. Any sum, such as open plus single class history, is left to the caller to
             * compute and check.
             */
            public int history_total_num;
            public int open_class_history_num;
            public int single_class_history_num;
            public int sale_total_num;
            /**
             * Earnings are text. For example, new BigDecimal("12.50") gives an exact amount, while
             * a null or non-numeric string makes that constructor throw. No total is checked
             * against the per-kind earnings below.
             */
            public String totalEarnings;
            public String liveEarnings;
            public String masterEarnings;
            public String private_educationEarnings;
            public String mechanism_offlineEarnings;

            public int getTeachers_num() {
                return teachers_num;
            }

            public int getMajor_master_num() {
                return major_master_num;
            }

            public int getCross_border_num() {
                return cross_border_num;
            }

            public int getMother_tongue_num() {
                return mother_tongue_num;
            }

            public int getJointly_class_num() {
                return jointly_class_num;
            }

            public int getLive_num() {
                return live_num;
            }

            public int getPrivate_num() {
                return private_num;
            }

            public int getMechanism_offline_num() {
                return mechanism_offline_num;
            }

            public int getHistory_total_num() {
                return history_total_num;
            }

            public int getOpen_class_history_num() {
                return open_class_history_num;
            }

            public int getSingle_class_history_num() {
                return single_class_history_num;
            }

            public int getSale_total_num() {
                return sale_total_num;
            }

            public String getTotalEarnings() {
                return totalEarnings;
            }

            public String getLiveEarnings() {
                return liveEarnings;
            }

            public String getMasterEarnings() {
                return masterEarnings;
            }

            public String getPrivate_educationEarnings() {
                return private_educationEarnings;
            }

            public String getMechanism_offlineEarnings() {
                return mechanism_offlineEarnings;
            }
        }
    }
}
