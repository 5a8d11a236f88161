/*
 * Models one page of schedule rows. Each entity has its own id, the appointment_id it belongs to,
 * a title, start and end times, an offset and a status code. A map joins the full appointment
 * entity and a message group.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

/**
 * One page of the user's booked live classes (queryUserClassSchedule), with the course and class
 * group.
 */
public class MineLiveStudyCourseModel extends JsonListResult<MineLiveStudyCourseModel.MineLiveStudyCourseEntity> {

    public static class MineLiveStudyCourseEntity {
        /**
         * id is an int while appointment_id is a String, so the two identifiers need separate
         * handling and comparison.
         */
        public int id;
        public String appointment_id;
        public String title;
        public String start_time;
        public String end_time;
        /**
         * offset is a Float wrapper and may be null, so unboxing it, as in float o = getOffset(),
         * throws NullPointerException.
         */
        public Float offset;
        public int status;
        public MapBean map;

        public int getId() {
            return id;
        }

        public String getAppointment_id() {
            return appointment_id;
        }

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

        public int getStatus() {
            return status;
        }

        public MapBean getMap() {
            return map;
        }

        public static class MapBean {
            public MasterAppointmentEntity masterAppointmentEntity;
            public MessageGroupEntity groupinfo;

            public MasterAppointmentEntity getMasterAppointmentEntity() {
                return masterAppointmentEntity;
            }

            public MessageGroupEntity getGroupinfo() {
                return groupinfo;
            }
        }
    }
}
