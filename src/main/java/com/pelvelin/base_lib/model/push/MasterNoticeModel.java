/*
 * Holds a list of teacher notices, typed by extending JsonListResult with MasterNoticeEntity. Each
 * notice carries its ids, type, handle flag, identity and creation time. Its MapBean joins the
 * teacher, the user, the user's appointment with the requested change, and the replacement
 * appointment as a MasterAppointmentEntity from the personal package. Getters only return the
 * public fields, so the reader must check for null at each nesting step.
 */
package com.pelvelin.base_lib.model.push;

import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

/** One page of appointment notices for a teacher (booked, changed, cancelled). */
public class MasterNoticeModel extends JsonListResult<MasterNoticeModel.MasterNoticeEntity> {
    /** A notice; handle tells whether it was answered. */
    public static class MasterNoticeEntity {
        public int id;
        /**
         * user_id and master_id are ints that read 0 when unset.
         */
        public int user_id;
        public int master_id;
        public String type;
        /**
         * handle is a primitive int, so a notice without it reads 0.
         */
        public int handle;
        public String identity;
        public String create_time;
        public MapBean map;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getMaster_id() {
            return master_id;
        }

        public String getType() {
            return type;
        }

        public int getHandle() {
            return handle;
        }

        public String getIdentity() {
            return identity;
        }

        public String getCreate_time() {
            return create_time;
        }

        public MapBean getMap() {
            return map;
        }

        /** The teacher, the user, the booked appointment and the changed one. */
        public static class MapBean {
            public MasterinfoBean masterinfo;
            public UserinfoBean userinfo;
            public UserAppointmentInfoBean userAppointmentInfo;
            /**
             * The replacement appointment comes as a full MasterAppointmentEntity, while
             * UserAppointmentInfoBean holds only update_appointment_id and update_title for the
             * change.
             */
            public MasterAppointmentEntity updateAppointmentEntity;

            public MasterinfoBean getMasterinfo() {
                return masterinfo;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public UserAppointmentInfoBean getUserAppointmentInfo() {
                return userAppointmentInfo;
            }

            public MasterAppointmentEntity getUpdateAppointmentEntity() {
                return updateAppointmentEntity;
            }

            /** The teacher. */
            public static class MasterinfoBean {
                /**
                 * MasterinfoBean and UserinfoBean have the same two fields but are separate types,
                 * so one can't stand in for the other.
                 */
                public String nick_name;
                public String avatar;

                public String getNick_name() {
                    return nick_name;
                }

                public String getAvatar() {
                    return avatar;
                }
            }

            /** The user. */
            public static class UserinfoBean {
                public String nick_name;
                public String avatar;

                public String getNick_name() {
                    return nick_name;
                }

                public String getAvatar() {
                    return avatar;
                }
            }

            /** The user's appointment, with the change asked for. */
            public static class UserAppointmentInfoBean {
                public int id;
                public int appointment_id;
                /**
                 * update_appointment_id is an int, so, like appointment_id, it reads 0 when no id
                 * is present.
                 */
                public int update_appointment_id;
                public String title;
                public String update_title;
                public String start_time;
                public String end_time;
                /**
                 * offset is a boxed Float and can be null, and unboxing it without a check throws
                 * NullPointerException.
                 */
                public Float offset;

                public int getId() {
                    return id;
                }

                public int getAppointment_id() {
                    return appointment_id;
                }

                public int getUpdate_appointment_id() {
                    return update_appointment_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getUpdate_title() {
                    return update_title;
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
            }
        }
    }
}
