/*
 * Wraps a list of identity verification records in the JsonListResult envelope; each record holds
 * flat profile strings, two card picture strings, a status and a refusal text.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * Backend answer with the user's overseas identity verification.
 */
public class OverseasIdentityModel extends JsonListResult<OverseasIdentityModel.OverseasIdentityEntity> {

    public static class OverseasIdentityEntity {

        /**
         * id is a boxed Integer and can be null when the answer has none, while status is a
         * primitive int that falls back to 0, so a missing status looks the same as a status of 0.
         */
        public Integer id;
        public int status;
        public String identity_type;
        public String school_name;
        public String department;
        public String specialty;
        public String language;
        public String native_place;
        public String city;
        public String brief;
        /**
         * card_front and card_onhand are kept as plain strings; nothing here loads or checks them.
         */
        public String card_front;
        public String card_onhand;
        public String refuse_contect;

        public Integer getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getIdentity_type() {
            return identity_type;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getDepartment() {
            return department;
        }

        public String getSpecialty() {
            return specialty;
        }

        public String getLanguage() {
            return language;
        }

        public String getNative_place() {
            return native_place;
        }

        public String getCity() {
            return city;
        }

        public String getBrief() {
            return brief;
        }

        public String getCard_front() {
            return card_front;
        }

        public String getCard_onhand() {
            return card_onhand;
        }

        /**
         * Returns refuse_contect exactly as stored, null when the answer carried no such text.
         */
        public String getRefuse_contect() {
            return refuse_contect;
        }
    }
}
