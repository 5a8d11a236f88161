/*
 * Models one page of sale-course orders as a JsonListResult of SaleOnCourseOrderEntity. The entity
 * holds the order's ids, study type, title, status and charge time. Its MapBean joins in the
 * priced course as a MasterSetPriceEntity, two UserInfoEntity profiles, a mechanism entry and a
 * comment flag. All members are public fields with plain getters.
 */
package com.pelvelin.base_lib.model.order;

import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

/** One page of orders of courses on sale (recorded, exclusive and offline courses). */
public class SaleOnCourseOrderModel extends JsonListResult<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> {
    /** An order of a course on sale; status 2 means not used yet. */
    public static class SaleOnCourseOrderEntity {
        public String id;
        public String appointment_id;
        /**
         * Unlike in MineUserAppointmentOrderModel, mechanism_id is a String here, as are id and
         * appointment_id.
         */
        public String mechanism_id;
        public String study_type;
        public String title;
        /**
         * status is a primitive int, so a missing value reads as 0 rather than null.
         */
        public int status;
        /**
         * The spelling rcharge_time is kept as it stands; renaming the field would change the key
         * that a name-based JSON mapping looks for.
         */
        public String rcharge_time;
        public MapBean map;

        public String getId() {
            return id;
        }

        public String getAppointment_id() {
            return appointment_id;
        }

        public String getMechanism_id() {
            return mechanism_id;
        }

        public String getStudy_type() {
            return study_type;
        }

        public String getTitle() {
            return title;
        }

        public int getStatus() {
            return status;
        }

        public String getRcharge_time() {
            return rcharge_time;
        }

        public MapBean getMap() {
            return map;
        }

        /** The course, its teacher or mechanism, the buyer, and whether the order was commented. */
        public static class MapBean {
            public MasterSetPriceEntity masterSetPriceEntity;
            public UserInfoEntity masterinfo;
            public UserInfoEntity userinfo;
            public MasterMechanismModel.MasterMechanismEntity mechanismEntity;
            /**
             * The getter is getIsComment rather than isIsComment; a missing flag reads as false.
             */
            public boolean isComment;

            public MasterSetPriceEntity getMasterSetPriceEntity() {
                return masterSetPriceEntity;
            }

            public UserInfoEntity getMasterinfo() {
                return masterinfo;
            }

            public UserInfoEntity getUserinfo() {
                return userinfo;
            }

            public MasterMechanismModel.MasterMechanismEntity getMechanismEntity() {
                return mechanismEntity;
            }

            public boolean getIsComment() {
                return isComment;
            }
        }
    }
}
