/*
 * Holds one result whose data is an ItemBean: a total count plus a list of booking rows. Each row
 * has a title, start and end strings, a time offset and a nested MapBean that holds the teacher as
 * a UserInfoEntity. The getters just return the public fields.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonResult;

import java.util.List;

/**
 * The user's bookings of an exclusive course's lessons (queryAppointmentManagers): total and rows,
 * each with its teacher.
 */
public class UserAppointmentManagerModel extends JsonResult<UserAppointmentManagerModel.ItemBean> {

    public static class ItemBean {
        /**
         * total is a boxed Integer, unlike the int counts elsewhere, so it can be null and needs a
         * check before unboxing.
         */
        public Integer total;
        public List<UserAppointmentManagerEntity> rows;

        public Integer getTotal() {
            return total;
        }

        public List<UserAppointmentManagerEntity> getRows() {
            return rows;
        }

        public static class UserAppointmentManagerEntity {
            public String title;
            public String start_time;
            public String end_time;
            public Float offset;
            public MapBean map;

            public String getTitle() {
                return title;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public Float getOffset() {
                return offset;
            }

            public MapBean getMap() {
                return map;
            }

            /**
             * This MapBean is nested in UserAppointmentManagerEntity and is a different type from
             * the other MapBean classes in this package.
             */
            public static class MapBean {
                public UserInfoEntity masterinfo;

                public UserInfoEntity getMasterinfo() {
                    return masterinfo;
                }
            }
        }
    }
}
