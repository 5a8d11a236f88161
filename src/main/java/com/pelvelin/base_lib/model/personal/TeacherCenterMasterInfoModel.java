/*
 * Models a list of teacher records, one per identity a user holds. Each entity carries profile,
 * contact, location, pricing, language and review fields, plus a map with teaching counts, income
 * figures and a list of recent classes. All members are public fields with getters that return
 * them unchanged, and one extra getter exposes the photo under a second name. Wrapper types
 * (Float, Boolean) mark fields that can be null, while primitives read 0 or false when absent.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

import java.util.List;

/**
 * A user's teacher identities (lecturer, assistant, private tutor...) with the settlement details
 * of each and, under map, the teaching statistics.
 */
public class TeacherCenterMasterInfoModel extends JsonListResult<TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity> {

    public static class TeacherCenterMasterInfoEntity {
        /**
         * id is a String and user_id is an int, so look each one up and compare it in its own
         * type.
         */
        public String id;
        public int user_id;
        public String type;
        /**
         * status and sex are int codes with no meaning defined here, and an absent value reads 0.
         */
        public int status;
        public String mechanism_id;
        public String full_name;
        public String photo;
        public int sex;
        public int master_age;
        public String nationality;
        public String identity;
        public String education;
        public String graduation_school;
        public String specialty;
        public String mobile;
        public String mail;
        /**
         * address, nhom_address, latitude and longitude are all text. Coordinates must be parsed,
         * e.g. Double.parseDouble(latitude), which throws on null or a non-number.
         */
        public String address;
        public String nhom_address;
        public String latitude;
        public String longitude;
        public String serve_range;
        public String serve_people;
        public String service_type;
        /**
         * The charging standards are Float wrappers and may be null. Unboxing a null, as in float
         * p = getCharging_standard(), throws NullPointerException, so check it first.
         */
        public Float charging_standard;
        public Float charging_standard_offline;
        /**
         * minimum_pay is text, unlike the Float charging standards, so it needs parsing before it
         * can be compared with them.
         */
        public String minimum_pay;
        /**
         * max_student_count and course_duration read 0 when absent, so a 0 may mean the value was
         * not sent rather than a real zero.
         */
        public int max_student_count;
        public int course_duration;
        public String language;
        public String language_level;
        /**
         * Each language field pairs with a _url field. The pairs are separate strings, and nothing
         * here keeps them in step.
         */
        public String language_url;
        public String mother_tongue;
        public String mother_tongue_url;
        public String teach_language;
        public String teach_language_url;
        public String introduction;
        public String introduction_cover;
        public String relevant_information;
        public String refuse_contect;
        /**
         * score is a primitive float, so a missing score reads 0.0.
         */
        public float score;
        public String create_time;
        /**
         * is_special is a Boolean and may be null, which is why getIs_special() uses the get
         * prefix; check it for null before using it in a condition. is_self_modification is a
         * primitive boolean, read through isIs_self_modification, and defaults to false.
         */
        public Boolean is_special;
        public boolean is_self_modification;
        public MapBean map;

        public String getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getMechanism_id() {
            return mechanism_id;
        }

        public String getFull_name() {
            return full_name;
        }

        public String getPhoto() {
            return photo;
        }

        public int getSex() {
            return sex;
        }

        public int getMaster_age() {
            return master_age;
        }

        public String getNationality() {
            return nationality;
        }

        public String getIdentity() {
            return identity;
        }

        public String getEducation() {
            return education;
        }

        public String getGraduation_school() {
            return graduation_school;
        }

        public String getSpecialty() {
            return specialty;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMail() {
            return mail;
        }

        public String getAddress() {
            return address;
        }

        public String getNhom_address() {
            return nhom_address;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getServe_range() {
            return serve_range;
        }

        public String getServe_people() {
            return serve_people;
        }

        public String getService_type() {
            return service_type;
        }

        public Float getCharging_standard() {
            return charging_standard;
        }

        public Float getCharging_standard_offline() {
            return charging_standard_offline;
        }

        public String getMinimum_pay() {
            return minimum_pay;
        }

        public int getMax_student_count() {
            return max_student_count;
        }

        public int getCourse_duration() {
            return course_duration;
        }

        public String getLanguage() {
            return language;
        }

        public String getLanguage_level() {
            return language_level;
        }

        public String getLanguage_url() {
            return language_url;
        }

        public String getMother_tongue() {
            return mother_tongue;
        }

        public String getMother_tongue_url() {
            return mother_tongue_url;
        }

        public String getTeach_language() {
            return teach_language;
        }

        public String getTeach_language_url() {
            return teach_language_url;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getIntroduction_cover() {
            return introduction_cover;
        }

        public String getRelevant_information() {
            return relevant_information;
        }

        public String getRefuse_contect() {
            return refuse_contect;
        }

        public float getScore() {
            return score;
        }

        public String getCreate_time() {
            return create_time;
        }

        public Boolean getIs_special() {
            return is_special;
        }

        public boolean isIs_self_modification() {
            return is_self_modification;
        }

        public MapBean getMap() {
            return map;
        }

        /**
         * Returns the photo field, the same value as getPhoto(), so changing photo changes both.
         */
        public String getXBannerUrl() {
            return photo;
        }

        public static class MapBean {
            /**
             * All counters are ints that read 0 when absent, and none is derived from another
             * here.
             */
            public int groupClassCount;
            public int courseCount;
            public int classCount;
            public int residueCount;
            public int studentCount;
            public int currentStudentCount;
            /**
             * Income figures are strings, so parse them, e.g. new BigDecimal("120.00"), before
             * summing or comparing. Expect null when unset.
             */
            public String totalIncome;
            public String monthlyEarnings;
            /**
             * latelyclass may be null as well as empty, so handle both before iterating.
             */
            public List<ClassBean> latelyclass;

            public int getGroupClassCount() {
                return groupClassCount;
            }

            public int getCourseCount() {
                return courseCount;
            }

            public int getClassCount() {
                return classCount;
            }

            public int getResidueCount() {
                return residueCount;
            }

            public int getStudentCount() {
                return studentCount;
            }

            public int getCurrentStudentCount() {
                return currentStudentCount;
            }

            public String getTotalIncome() {
                return totalIncome;
            }

            public String getMonthlyEarnings() {
                return monthlyEarnings;
            }

            public List<ClassBean> getLatelyclass() {
                return latelyclass;
            }
        }
    }
}
