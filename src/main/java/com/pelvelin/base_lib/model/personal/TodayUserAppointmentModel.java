/*
 * Holds the day's appointments as one object rather than a page: JsonResult is typed with
 * TodayUserAppointmentEntity, which carries five separate lists. MotherTongueInfo, LiveAppointment
 * and PrivateEducationInfoEntity all point to the same outer MapBean, which joins a user, a
 * MasterAppointmentEntity and a class group. The getters return the lists as stored, so a caller
 * reads each one separately and checks each for null.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

import java.util.List;

/**
 * The user's classes of the day (queryTodayAppointments), grouped by kind: study-card classes,
 * live classes and private lessons.
 */
public class TodayUserAppointmentModel extends JsonResult<TodayUserAppointmentModel.TodayUserAppointmentEntity> {

    public static class TodayUserAppointmentEntity {
        public List<MotherTongueInfo> mother_tongue_info;
        /**
         * major_info and cross_border_info reuse MotherTongueInfo, so a change to that class
         * changes the shape of all three lists.
         */
        public List<MotherTongueInfo> major_info;
        public List<MotherTongueInfo> cross_border_info;
        public List<LiveAppointment> live_appointment;
        public List<PrivateEducationInfoEntity> private_education_info;

        public List<MotherTongueInfo> getMother_tongue_info() {
            return mother_tongue_info;
        }

        public List<MotherTongueInfo> getMajor_info() {
            return major_info;
        }

        public List<MotherTongueInfo> getCross_border_info() {
            return cross_border_info;
        }

        public List<LiveAppointment> getLive_appointment() {
            return live_appointment;
        }

        public List<PrivateEducationInfoEntity> getPrivate_education_info() {
            return private_education_info;
        }

        public static class MotherTongueInfo {
            public String title;
            public String language;
            public String start_time;
            public String end_time;
            /**
             * offset is a boxed Float, so it is null when unset and must be checked before
             * unboxing it into float arithmetic.
             */
            public Float offset;
            public MapBean map;
        }

        public static class LiveAppointment {
            public String id;
            public String title;
            public String cover;
            public String language;
            public String start_time;
            public String end_time;
            public Float offset;
            public MapBean map;

            public MapBean getMap() {
                return map;
            }
        }

        public static class PrivateEducationInfoEntity {
            public String service_type;
            public String start_time;
            public Float offset;
            /**
             * student_count and offline_count are primitive ints and read 0 when unset.
             */
            public int student_count;
            public int offline_count;
            public String offline_address;
            public String offline_mobile;
            public String latitude;
            public String longitude;
            public MapBean map;

            public MapBean getMap() {
                return map;
            }
        }
    }

    /**
     * This MapBean is shared by MotherTongueInfo, LiveAppointment and PrivateEducationInfoEntity.
     * Only the last two expose it through a getter, and MotherTongueInfo is read through its
     * public field.
     */
    public static class MapBean {
        public UserInfoEntity userinfo;
        public MasterAppointmentEntity masterAppointmentEntity;
        public MessageGroupEntity groupinfo;
    }
}
