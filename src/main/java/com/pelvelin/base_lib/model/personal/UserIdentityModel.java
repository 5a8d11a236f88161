/*
 * Holds a list of identity submissions, typed by extending JsonListResult with UserIdentityEntity.
 * Each entry has a boxed id, an int status, the name, card number and nationality, three photo
 * strings and a refusal text, all exposed through plain getters.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The user's real-name identity submission (queryUserIdentity): the details, photos and review
 * state.
 */
public class UserIdentityModel extends JsonListResult<UserIdentityModel.UserIdentityEntity> {

    public static class UserIdentityEntity {
        /**
         * id is a boxed Integer and may be null, while status is an int that reads 0 when unset.
         */
        public Integer id;
        public int status;
        public String user_name;
        public String id_card;
        public String nationality;
        public String id_frount;
        public String id_back;
        public String id_onhand;
        public String refuse_contect;

        public Integer getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getId_card() {
            return id_card;
        }

        public String getNationality() {
            return nationality;
        }

        public String getId_frount() {
            return id_frount;
        }

        public String getId_back() {
            return id_back;
        }

        public String getId_onhand() {
            return id_onhand;
        }

        public String getRefuse_contect() {
            return refuse_contect;
        }
    }
}
