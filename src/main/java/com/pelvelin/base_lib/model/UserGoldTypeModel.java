/*
 * Wraps a list of coin tasks in the JsonListResult envelope, each with a type, text, reward,
 * required and completed counts and a completion flag.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * Backend answer with the cat coin tasks and their progress.
 */
public class UserGoldTypeModel extends JsonListResult<UserGoldTypeModel.UserGoldTypeEntity> {

    public static class UserGoldTypeEntity {

        public String type;
        public String introduce;
        public int gold_num;
        public int frequency;
        public int completed_frequency;
        /**
         * is_complete is stored as sent, not computed from frequency and completed_frequency, so a
         * task with frequency 3 and completed_frequency 3 still reads false unless the answer sets
         * it.
         */
        public boolean is_complete;

        public String getType() {
            return type;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getGold_num() {
            return gold_num;
        }

        public int getFrequency() {
            return frequency;
        }

        public int getCompleted_frequency() {
            return completed_frequency;
        }

        public boolean isIs_complete() {
            return is_complete;
        }
    }
}
