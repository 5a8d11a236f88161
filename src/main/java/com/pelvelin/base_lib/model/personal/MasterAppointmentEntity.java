/*
 * Models a teacher's course or time slot as a flat set of public fields for its identity,
 * schedule, classroom, pricing and counters. MapBean holds whatever related records the answer
 * joins in: profiles, booking lists, teacher lists, the group, a recording and running totals. The
 * type is shared by several models in this package, such as AssistantCourseModel and
 * ClassRecordHistoryModel. Setters exist only for title, like_count and map, and inside MapBean
 * for appointmentinfo, groupinfo, follow and like; any other value changes only by direct field
 * assignment.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.RecordingInfoBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

import java.math.BigDecimal;
import java.util.List;

/**
 * A course or time slot of a teacher (user/masterAppointment): its times, kind and price, with the
 * teacher, the bookings and the class group joined under map.
 */
public class MasterAppointmentEntity {
    /**
     * id is a String while master_id and user_id are Integer, so matching an appointment id
     * against a user id needs a conversion; the Integer fields read as null, not 0, when unset.
     */
    public String id;
    public String title;
    public String cover;
    public String start_time;
    public String end_time;
    /**
     * offset is a Float and may be null; unbox it only after a null check, since unboxing null
     * throws a NullPointerException.
     */
    public Float offset;
    public Integer connect_peoplenum;
    public Integer master_id;
    public Integer user_id;
    public String identity_type;
    public String classroom_type;
    public String group_type;
    public String group_id;
    public String language;
    public String language_level;
    public String age_grade;
    public String introduction_content;
    public String introduction_cover;
    /**
     * The two booleans have differently shaped getters, getIs_special and isIs_appointment; both
     * read false when unset.
     */
    public boolean is_special;
    public boolean is_appointment;
    /**
     * amout, discount_amout and profit are kept as text, with their spellings as given, and must
     * be parsed before any arithmetic; MapBean also has its own separate profit.
     */
    public String amout;
    public String discount_amout;
    public String type;
    public String profit;
    /**
     * status is a primitive int, unlike the boxed counters below, so an absent status reads as 0.
     */
    public int status;
    public String room_id;
    public Integer comment_count;
    public Integer like_count;
    public Integer share_count;
    /**
     * map is null until it is set or filled, so every MapBean getter call needs a null check on
     * getMap() first.
     */
    public MapBean map;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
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

    public Integer getConnect_peoplenum() {
        return connect_peoplenum;
    }

    public Integer getMaster_id() {
        return master_id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public String getIdentity_type() {
        return identity_type;
    }

    public String getClassroom_type() {
        return classroom_type;
    }

    public String getGroup_type() {
        return group_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguage_level() {
        return language_level;
    }

    public String getAge_grade() {
        return age_grade;
    }

    public String getIntroduction_content() {
        return introduction_content;
    }

    public String getIntroduction_cover() {
        return introduction_cover;
    }

    public boolean getIs_special() {
        return is_special;
    }

    public boolean isIs_appointment() {
        return is_appointment;
    }

    public String getAmout() {
        return amout;
    }

    public String getDiscount_amout() {
        return discount_amout;
    }

    public String getType() {
        return type;
    }

    public String getProfit() {
        return profit;
    }

    public int getStatus() {
        return status;
    }

    public String getRoom_id() {
        return room_id;
    }

    public Integer getComment_count() {
        return comment_count;
    }

    public Integer getLike_count() {
        return like_count;
    }

    public void setLike_count(Integer like_count) {
        this.like_count = like_count;
    }

    public Integer getShare_count() {
        return share_count;
    }

    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public static class MapBean {
        public UserInfoEntity userinfo;
        /**
         * Two UserInfoEntity slots, userinfo and appointmentuserinfo, sit side by side, as do two
         * AppointmentinfoBean lists and two MasterinfoBean lists; each pair is separate storage,
         * and filling one leaves the other null.
         */
        public UserInfoEntity appointmentuserinfo;
        public List<AppointmentinfoBean> appointmentinfo;
        public List<AppointmentinfoBean> userAppointmentinfo;
        public List<MasterinfoBean> masterinfo;
        public List<MasterinfoBean> masterInfoEntities;
        public MessageGroupEntity groupinfo;
        public RecordingInfoBean recording_info;
        public int appointmentCount;
        public int studentCount;
        public int classCount;
        /**
         * The spelling commentCoumt is kept as it stands; the int counters here read 0 when unset,
         * while the Boolean and Integer fields below read null.
         */
        public int commentCoumt;
        public int peopleNum;
        public String profit;
        public BigDecimal gift_total;
        public BigDecimal finalEarn;
        public BigDecimal earnTotal;
        /**
         * follow and like are Boolean, so they hold three states: true, false, and null for not
         * given; unboxing a null throws a NullPointerException.
         */
        public Boolean follow;
        public Boolean like;
        public Integer teacherIsLiving;
        public String recordingUrl;
        /**
         * Map here is the nested MapBean.Map class below, which shadows java.util.Map inside
         * MapBean; it holds only a BigDecimal cash value.
         */
        public Map saleCourseMap;

        public UserInfoEntity getUserinfo() {
            return userinfo;
        }

        public UserInfoEntity getAppointmentuserinfo() {
            return appointmentuserinfo;
        }

        public List<AppointmentinfoBean> getAppointmentinfo() {
            return appointmentinfo;
        }

        public void setAppointmentinfo(List<AppointmentinfoBean> appointmentinfo) {
            this.appointmentinfo = appointmentinfo;
        }

        public List<AppointmentinfoBean> getUserAppointmentinfo() {
            return userAppointmentinfo;
        }

        public List<MasterinfoBean> getMasterinfo() {
            return masterinfo;
        }

        public List<MasterinfoBean> getMasterInfoEntities() {
            return masterInfoEntities;
        }

        public MessageGroupEntity getGroupinfo() {
            return groupinfo;
        }

        public void setGroupinfo(MessageGroupEntity groupinfo) {
            this.groupinfo = groupinfo;
        }

        public RecordingInfoBean getRecording_info() {
            return recording_info;
        }

        public int getAppointmentCount() {
            return appointmentCount;
        }

        public int getStudentCount() {
            return studentCount;
        }

        public int getClassCount() {
            return classCount;
        }

        public int getCommentCoumt() {
            return commentCoumt;
        }

        public int getPeopleNum() {
            return peopleNum;
        }

        public String getProfit() {
            return profit;
        }

        public BigDecimal getGift_total() {
            return gift_total;
        }

        public BigDecimal getFinalEarn() {
            return finalEarn;
        }

        public BigDecimal getEarnTotal() {
            return earnTotal;
        }

        public Boolean getFollow() {
            return follow;
        }

        public void setFollow(Boolean follow) {
            this.follow = follow;
        }

        public Boolean getLike() {
            return like;
        }

        public void setLike(Boolean like) {
            this.like = like;
        }

        public Integer getTeacherIsLiving() {
            return teacherIsLiving;
        }

        public String getRecordingUrl() {
            return recordingUrl;
        }

        public Map getSaleCourseMap() {
            return saleCourseMap;
        }

        /**
         * Because this nested name takes precedence, any use of java.util.Map within MapBean must
         * be written fully qualified.
         */
        public static class Map {
            public BigDecimal cash;

            public BigDecimal getCash() {
                return cash;
            }
        }
    }
}
