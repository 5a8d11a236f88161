/*
 * Models one page of class attendance records as a JsonListResult of ClassRecordHistoryEntity.
 * Each record holds a type string and a minute count. Its MapBean joins a UserInfoEntity, the
 * MasterAppointmentEntity of the course and the MessageGroupEntity of its group, and each of these
 * is reached through getMap() first.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

/**
 * One page of class attendance records, each with its viewer, course and class group.
 */
public class ClassRecordHistoryModel extends JsonListResult<ClassRecordHistoryModel.ClassRecordHistoryEntity> {

    public static class ClassRecordHistoryEntity {
        public String type;
        /**
         * minute_num is an int, so a record without it reads as 0.
         */
        public int minute_num;
        public MapBean map;

        public String getType() {
            return type;
        }

        public int getMinute_num() {
            return minute_num;
        }

        public MapBean getMap() {
            return map;
        }

        /**
         * map and each of its three references may be null, so read them through null checks.
         */
        public static class MapBean {
            public UserInfoEntity userinfo;
            public MasterAppointmentEntity masterAppointmentInfo;
            public MessageGroupEntity groupinfo;

            public UserInfoEntity getUserinfo() {
                return userinfo;
            }

            public MasterAppointmentEntity getMasterAppointmentInfo() {
                return masterAppointmentInfo;
            }

            public MessageGroupEntity getGroupinfo() {
                return groupinfo;
            }
        }
    }
}
