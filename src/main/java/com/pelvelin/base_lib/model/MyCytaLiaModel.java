/*
 * Wraps a list of entries in the JsonListResult envelope, each with owner and card ids, a course
 * count and a map holding counts, an appointment and a price setting.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

/**
 * Backend answer with the user's study cards and bought courses.
 */
public class MyCytaLiaModel extends JsonListResult<MyCytaLiaModel.MyCytaLiaEntity> {

    public static class MyCytaLiaEntity {

        /**
         * Every id and count here is a String, so course_num, minute_count and curriculum_count
         * must be parsed before any arithmetic, and a missing value reads as null.
         */
        public String id;
        public String type;
        public String user_id;
        public String master_id;
        public String mechanism_id;
        public String studycard_id;
        public String course_num;
        public MapBean map;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getMaster_id() {
            return master_id;
        }

        public String getMechanism_id() {
            return mechanism_id;
        }

        public String getStudycard_id() {
            return studycard_id;
        }

        public String getCourse_num() {
            return course_num;
        }

        public MapBean getMap() {
            return map;
        }

        /**
         * Groups the nested objects of one entry; userAppointmentEntity reuses the
         * AppointmentinfoBean type of the schedule models, and MasterSetPriceEntity resolves to a
         * type in this same package, which is why it needs no import.
         */
        public static class MapBean {

            public String minute_count;
            public String curriculum_count;
            public AppointmentinfoBean userAppointmentEntity;
            public MasterSetPriceEntity masterSetPriceEntity;

            public String getMinute_count() {
                return minute_count;
            }

            public String getCurriculum_count() {
                return curriculum_count;
            }

            public AppointmentinfoBean getUserAppointmentEntity() {
                return userAppointmentEntity;
            }

            public MasterSetPriceEntity getMasterSetPriceEntity() {
                return masterSetPriceEntity;
            }
        }
    }
}
