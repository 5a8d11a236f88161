/*
 * Holds a list of school experiences, typed by extending JsonListResult with UserSchoolEntity.
 * Each entry has a boxed id, a school name, start and end strings and a visibility flag.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The user's school experiences (user/userSchool/queryListPage).
 */
public class UserSchoolModel extends JsonListResult<UserSchoolModel.UserSchoolEntity> {

    public static class UserSchoolEntity {
        public Integer id;
        /**
         * user_id has no getter and is read through the public field.
         */
        public Integer user_id;
        public String school_name;
        public String start_time;
        public String end_time;
        public boolean is_visible;

        public Integer getId() {
            return id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public boolean isIs_visible() {
            return is_visible;
        }
    }
}
