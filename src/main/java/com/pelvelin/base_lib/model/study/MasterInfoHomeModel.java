/*
 * Models one page of teacher entries as a list result whose items are MasterInfoHomeEntity
 * objects. Each entry holds the teacher's profile, media, languages, score, service details and
 * position as public fields, with getters that return those fields unchanged. The nested MapBean
 * groups the teacher's user info with their class and student counts. No getter computes, converts
 * or checks anything, so a field left unset reads as null, or as 0 for the numeric ones.
 */
package com.pelvelin.base_lib.model.study;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonListResult;

/** One page of teachers (assistants, private tutors) shown on the home and study screens. */
public class MasterInfoHomeModel extends JsonListResult<MasterInfoHomeModel.MasterInfoHomeEntity> {
    /** A teacher identity of a user. */
    public static class MasterInfoHomeEntity {
        public int user_id;
        public String type;
        public String full_name;
        public String photo;
        public String cover;
        public String recommend_video;
        public String language;
        public String teach_language;
        /**
         * Kept as a float; an entry without a score reads 0.
         */
        public float score;
        public String service_type;
        public String serve_range;
        /**
         * Position kept as strings, not numbers, so a caller that needs coordinates must parse
         * them and handle empty or null text.
         */
        public String longitude;
        public String latitude;
        /**
         * Null when the entry carries no map part; getMap returns it without a check, so callers
         * reach into userinfo and the counts only after a null test.
         */
        public MapBean map;

        public int getUser_id() {
            return user_id;
        }

        public String getType() {
            return type;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getCover() {
            return cover;
        }

        public String getRecommend_video() {
            return recommend_video;
        }

        public String getLanguage() {
            return language;
        }

        public String getTeach_language() {
            return teach_language;
        }

        public float getScore() {
            return score;
        }

        public String getService_type() {
            return service_type;
        }

        public String getServe_range() {
            return serve_range;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public MapBean getMap() {
            return map;
        }

        /** The teacher's user info and counts. */
        public static class MapBean {
            public UserInfoEntity userinfo;
            /**
             * Both counts are primitives, so a missing count reads as 0, the same as a real zero.
             */
            public int classCount;
            public int studentCount;

            public UserInfoEntity getUserinfo() {
                return userinfo;
            }

            public int getClassCount() {
                return classCount;
            }

            public int getStudentCount() {
                return studentCount;
            }
        }
    }
}
