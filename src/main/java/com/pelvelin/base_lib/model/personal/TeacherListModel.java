/*
 * Holds one deserialized page of teacher entries, typed by extending JsonListResult with
 * MineTeacherEntity as the element type. Each entry nests a MapBean that pairs a UserinfoBean
 * profile with a list of AppointmentinfoBean classes. The getters only return the public fields,
 * so reading through a getter or the field gives the same value.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

import java.util.List;

/**
 * One page of the user's teachers (queryTeacherList), each with the teacher's profile and recent
 * classes.
 */
public class TeacherListModel extends JsonListResult<TeacherListModel.MineTeacherEntity> {

    public static class MineTeacherEntity {
        public String master_type;
        public MapBean map;

        public String getMaster_type() {
            return master_type;
        }

        public MapBean getMap() {
            return map;
        }

        public static class MapBean {
            public UserinfoBean userinfo;
            public List<AppointmentinfoBean> latelyclass;

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public List<AppointmentinfoBean> getLatelyclass() {
                return latelyclass;
            }

            public static class UserinfoBean {
                /**
                 * Being a primitive int, user_id holds 0 when never set, so a missing id reads as
                 * 0 rather than null.
                 */
                public int user_id;
                public String avatar;
                public String nick_name;

                public int getUser_id() {
                    return user_id;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getNick_name() {
                    return nick_name;
                }
            }
        }
    }
}
