/*
 * Holds a list of company experiences, typed by extending JsonListResult with UserCompanyEntity.
 * Each entry carries ids, company name and industry, duty, start and end strings and a visibility
 * flag.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The user's company experiences (user/userCompany/query), with the keys that
 * user/userCompany/insert takes.
 */
public class UserCompanyModel extends JsonListResult<UserCompanyModel.UserCompanyEntity> {

    public static class UserCompanyEntity {
        public Integer id;
        /**
         * user_id has no getter, unlike the other fields, so it is read directly from the public
         * field.
         */
        public Integer user_id;
        public String company_name;
        public String company_industry;
        public String duty;
        public String start_time;
        public String end_time;
        /**
         * is_visible is a primitive boolean, so it reads false when unset.
         */
        public boolean is_visible;

        public Integer getId() {
            return id;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCompany_industry() {
            return company_industry;
        }

        public String getDuty() {
            return duty;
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
