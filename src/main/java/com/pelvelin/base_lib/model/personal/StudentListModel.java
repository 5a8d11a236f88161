/*
 * Models one page of students, where each entity holds only a map. The map has three int counters
 * and a userinfo record with id, avatar and nickname.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * One page of a teacher's students (queryStudentList), each with the lessons studied, booked and
 * left.
 */
public class StudentListModel extends JsonListResult<StudentListModel.StudentInfoEntity> {

    public static class StudentInfoEntity {
        public MapBean map;

        public MapBean getMap() {
            return map;
        }

        public static class MapBean {
            /**
             * The three counters are independent fields. Nothing here derives one from another or
             * checks that they agree, and each reads 0 when missing.
             */
            public int userstudycount;
            public int totalCourse;
            public int notCount;
            public UserinfoBean userinfo;

            public int getUserstudycount() {
                return userstudycount;
            }

            public int getTotalCourse() {
                return totalCourse;
            }

            public int getNotCount() {
                return notCount;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            /**
             * This class is separate from the other UserinfoBean classes nested elsewhere, so
             * values cannot be assigned across them without copying each field.
             */
            public static class UserinfoBean {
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
