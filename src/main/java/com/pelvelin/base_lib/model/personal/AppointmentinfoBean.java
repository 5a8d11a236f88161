/*
 * Holds one appointment record as plain mutable state: identifiers, counts, amounts, location,
 * time and type values, plus paging and sorting fields and a nested MapBean that groups related
 * user, master, summary and timezone objects. Every field is public and most also have a getter
 * and setter, so direct field access and the accessors read and write the same storage. Nothing is
 * computed or validated, and each getter returns exactly the last value stored. Several fields
 * have a getter but no setter, and those can only be filled by assigning the field directly.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.UserInfoEntity;

import java.util.List;

public class AppointmentinfoBean {

    /**
     * Paging fields start at 0 like every int field here, so an unset page reads the same as page
     * 0; nothing in this class derives one paging value from another.
     */
    public int currentPage;
    public String fileds;
    /**
     * Stays null until setMap or a direct assignment fills it, so callers must null-check this
     * reference before calling any MapBean getter.
     */
    public MapBean map;
    public int pageSize;
    public int startRow;
    public int totalItem;
    public int totalPage;
    /**
     * Unlike the other counts this is a boxed Integer, so it can be null when never set; assigning
     * getConnect_peoplenum() to an int would then throw NullPointerException.
     */
    public Integer connect_peoplenum;/*与你联系人数*/
    /**
     * Has a getter but no setter in this class, so it changes only through the public field; the
     * same holds for offline_count, offline_mobile, latitude and longitude.
     */
    public int course_duration;/*时长*/
    public int offline_count;/*线下服务次数*/
    public int student_count;/*学生数量*/
    public String appointment_id;/*此次预约的主键(唯一)*/
    public String create_time;/*预约时间*/
    /**
     * Kept as a String rather than a number, so any arithmetic needs parsing by the caller, and a
     * non-numeric value is stored and returned unchanged.
     */
    public String earnings;/*申请金额*/
    public String id;/*预约主键*/
    /**
     * A boxed Boolean has three states: true, false, and null when never set; an if test on
     * getIs_exclusive() unboxes the value and throws on null.
     */
    public Boolean is_exclusive;/*是否为独享陪伴*/
    public String language;/*此约的语言*/
    public int master_id;
    public String master_type;/*预约类型*/
    public String offline_address;/*线下地址*/
    public String offline_mobile;/*联系人电话*/
    /**
     * A Float wrapper that may be null, so the same null unboxing rule as is_exclusive applies.
     */
    public Float offset;/*偏差*/
    public String remarks;/*留个口信*/
    /**
     * A plain int id, so a missing timezone reads as 0; the full timezone object, when one is
     * assigned, lives in map.timezone.
     */
    public int timezone_id;/*时区id*/
    public String title;/*头部一句话*/
    public int update_appointment_id;/*更新的预约主键*/
    public String update_title;/*更新的一句话*/
    public int user_id;
    public int earnings_status;/*申请状态*/
    public String service_type;/*服务类型*/
    public String update_time;/*更新时间*/
    /**
     * Typed as Object, like is_apply through whether below, so it holds whatever was assigned, and
     * callers must check the runtime type with instanceof before casting.
     */
    public Object userAppointmentEntities;
    public String identity;/*身份信息*/
    public String update_identity;/*更新的身份信息*/
    public Object is_apply;
    public Object masterNotice_id;
    public Object statistics_time;
    public Object studyCard;
    public Object update_type;
    public Object whether;
    /**
     * Sort settings are free text here, and no value is checked against a known set.
     */
    public String orderBy;
    public String sortName;
    /**
     * Start and end times, like create_time and update_time, are strings, so comparing them as
     * times requires parsing, and no order between them is enforced.
     */
    public String start_time;
    public String end_time;
    /**
     * Coordinates are stored as strings with no range or format check.
     */
    public String latitude;
    public String longitude;
    /**
     * Defaults to 0 when never set, which cannot be told apart from an explicit 0 status.
     */
    public int status;

    public String pipeline_num;

    public String getAppointment_id() {
        return appointment_id;
    }

    public Integer getConnect_peoplenum() {
        return connect_peoplenum;
    }

    public int getCourse_duration() {
        return course_duration;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getEarnings() {
        return earnings;
    }

    public int getEarnings_status() {
        return earnings_status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFileds() {
        return fileds;
    }

    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public Object getIs_apply() {
        return is_apply;
    }

    public Boolean getIs_exclusive() {
        return is_exclusive;
    }

    public String getLanguage() {
        return language;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public MapBean getMap() {
        return map;
    }

    public Object getMasterNotice_id() {
        return masterNotice_id;
    }

    public int getMaster_id() {
        return master_id;
    }

    public String getMaster_type() {
        return master_type;
    }

    public String getOffline_address() {
        return offline_address;
    }

    public int getOffline_count() {
        return offline_count;
    }

    public String getOffline_mobile() {
        return offline_mobile;
    }

    public Float getOffset() {
        return offset;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getPipeline_num() {
        return pipeline_num;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getService_type() {
        return service_type;
    }

    public String getSortName() {
        return sortName;
    }

    public int getStartRow() {
        return startRow;
    }

    public String getStart_time() {
        return start_time;
    }

    public Object getStatistics_time() {
        return statistics_time;
    }

    public int getStatus() {
        return status;
    }

    public int getStudent_count() {
        return student_count;
    }

    public Object getStudyCard() {
        return studyCard;
    }

    public int getTimezone_id() {
        return timezone_id;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getUpdate_appointment_id() {
        return update_appointment_id;
    }

    public String getUpdate_identity() {
        return update_identity;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUpdate_title() {
        return update_title;
    }

    public Object getUpdate_type() {
        return update_type;
    }

    public Object getUserAppointmentEntities() {
        return userAppointmentEntities;
    }

    public int getUser_id() {
        return user_id;
    }

    public Object getWhether() {
        return whether;
    }

    /**
     * Setters only store the argument; null for String, Object and boxed parameters is accepted
     * and later returned as is.
     */
    public void setAppointment_id(String appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setConnect_peoplenum(Integer connect_peoplenum) {
        this.connect_peoplenum = connect_peoplenum;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
    }

    public void setEarnings_status(int earnings_status) {
        this.earnings_status = earnings_status;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFileds(String fileds) {
        this.fileds = fileds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIs_apply(Object is_apply) {
        this.is_apply = is_apply;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    public void setMasterNotice_id(Object masterNotice_id) {
        this.masterNotice_id = masterNotice_id;
    }

    public void setMaster_id(int master_id) {
        this.master_id = master_id;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public void setOffline_address(String offline_address) {
        this.offline_address = offline_address;
    }

    public void setOffset(Float offset) {
        this.offset = offset;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPipeline_num(String pipeline_num) {
        this.pipeline_num = pipeline_num;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public void setStartRow(int startRow) {
        this.startRow = startRow;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatistics_time(Object statistics_time) {
        this.statistics_time = statistics_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudent_count(int student_count) {
        this.student_count = student_count;
    }

    public void setStudyCard(Object studyCard) {
        this.studyCard = studyCard;
    }

    public void setTimezone_id(int timezone_id) {
        this.timezone_id = timezone_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setUpdate_appointment_id(int update_appointment_id) {
        this.update_appointment_id = update_appointment_id;
    }

    public void setUpdate_identity(String update_identity) {
        this.update_identity = update_identity;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpdate_title(String update_title) {
        this.update_title = update_title;
    }

    public void setUpdate_type(Object update_type) {
        this.update_type = update_type;
    }

    public void setUserAppointmentEntities(Object userAppointmentEntities) {
        this.userAppointmentEntities = userAppointmentEntities;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWhether(Object whether) {
        this.whether = whether;
    }

    /**
     * A static nested class, so it can be created without an enclosing AppointmentinfoBean
     * instance; none of its fields is initialized, so each starts as null.
     */
    public static class MapBean {

        public String identity_name;
        /**
         * masterinfo and userinfo share the UserInfoEntity type, so only the field used tells
         * which party each one describes.
         */
        public UserInfoEntity masterinfo;
        public UserInfoEntity userinfo;
        public MasterAppointmentEntity masterAppointmentEntity;
        /**
         * Lists stay null until assigned rather than starting empty, so iteration must guard
         * against null; summaryinfo, masterInfoEntities, masterAppointmentEntity and timezone have
         * getters but no setters, so they are filled through the public fields.
         */
        public List<SummaryDetail> summaryinfo;
        public List<PrivateMasterInfoEntity> masterInfoEntities;
        public TimezoneBean timezone;

        public String getIdentity_name() {
            return identity_name;
        }

        public MasterAppointmentEntity getMasterAppointmentEntity() {
            return masterAppointmentEntity;
        }

        public List<PrivateMasterInfoEntity> getMasterInfoEntities() {
            return masterInfoEntities;
        }

        public UserInfoEntity getMasterinfo() {
            return masterinfo;
        }

        public List<SummaryDetail> getSummaryinfo() {
            return summaryinfo;
        }

        public TimezoneBean getTimezone() {
            return timezone;
        }

        public UserInfoEntity getUserinfo() {
            return userinfo;
        }

        public void setIdentity_name(String identity_name) {
            this.identity_name = identity_name;
        }

        /**
         * Writes only masterinfo; userinfo is set separately, and either may remain null.
         */
        public void setMasterinfo(UserInfoEntity masterinfo) {
            this.masterinfo = masterinfo;
        }

        public void setUserinfo(UserInfoEntity userinfo) {
            this.userinfo = userinfo;
        }
    }
}
