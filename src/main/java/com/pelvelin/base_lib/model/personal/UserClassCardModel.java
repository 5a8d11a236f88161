/*
 * Holds a list of class cards, typed by extending JsonListResult with UserClassCardEntity. Each
 * card carries its type, status, minute count, lesson count, an expiry string and a default flag.
 * Unlike most models here it has setters for type, status and both counts, so callers can change a
 * card after it is read.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The user's live-class cards (queryUserClassCards): minute or lesson cards with what is left.
 */
public class UserClassCardModel extends JsonListResult<UserClassCardModel.UserClassCardEntity> {

    public static class UserClassCardEntity {
        public String type;
        public int status;
        public int minute_num;
        public int curriculum_num;
        public String expire_time;
        /**
         * default_use is a primitive boolean, so it reads false when unset.
         */
        public boolean default_use;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getMinute_num() {
            return minute_num;
        }

        public void setMinute_num(int minute_num) {
            this.minute_num = minute_num;
        }

        public int getCurriculum_num() {
            return curriculum_num;
        }

        public void setCurriculum_num(int curriculum_num) {
            this.curriculum_num = curriculum_num;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public boolean isDefault_use() {
            return default_use;
        }
    }
}
