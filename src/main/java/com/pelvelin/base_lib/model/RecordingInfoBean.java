/*
 * Holds one recording as a tree of mutable objects. The outer object carries the recording's own
 * values, and its map field points to a MapBean. That MapBean links one AppointmentInfo, one
 * UserInfoEntity and a list of GroupVideoEntitiesBean items. Each type only stores values: every
 * getter returns a field and every setter overwrites it, with no checks, conversion or derived
 * values. All fields are public too, so code can read or write them directly and skip the
 * accessors. No call order is needed, and a fresh object has null references, zero ints and false
 * booleans until something fills it.
 */
package com.pelvelin.base_lib.model;

import java.util.List;

/**
 * Outer record of the tree; reading nested data means walking map and then one of the MapBean
 * fields, and any step can be null because nothing here fills them by default.
 */
public class RecordingInfoBean {

    /**
     * The int ids read as 0 when never set, so this class alone cannot tell a real 0 from a
     * missing value.
     */
    public int appointment_id;
    public String cover;
    /**
     * Times are held as raw Strings; nothing here parses them, so their format and time zone
     * depend entirely on whoever sets them.
     */
    public String create_time;
    /**
     * currentPage, pageSize, startRow, totalItem and totalPage are independent ints; nothing here
     * computes totalPage from totalItem and pageSize or startRow from currentPage, so each must be
     * set on its own. The same paging fields, with orderBy, sortName and fileds, repeat in all
     * three types as separate copies.
     */
    public int currentPage;
    public String end_time;
    public String fileds;
    public int group_id;
    public int id;
    /**
     * map is the only path to the appointment, user and group-video data; it stays null until
     * setMap or a direct write stores a MapBean.
     */
    public MapBean map;
    public String orderBy;
    public int pageSize;
    /**
     * record_url is stored exactly as given; no format or reachability check happens here.
     */
    public String record_url;
    /**
     * requestId is an opaque String that this class neither generates nor checks.
     */
    public String requestId;
    public String sortName;
    public int startRow;
    public String start_time;
    /**
     * status is an int with no defined set of values in this class, and 0 is both its default and
     * a possible real value.
     */
    public int status;
    public String stream_id;
    public String task_id;
    public int totalItem;
    public int totalPage;
    public String update_time;
    public int user_id;
    public String video_format;

    /**
     * Getters return the field as is, so unset reference fields come back as null and unset ints
     * as 0.
     */
    public int getAppointment_id() {
        return appointment_id;
    }

    public String getCover() {
        return cover;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFileds() {
        return fileds;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored MapBean reference itself, so changes made through the returned object
     * show up in this record.
     */
    public MapBean getMap() {
        return map;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getRecord_url() {
        return record_url;
    }

    public String getRequestId() {
        return requestId;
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

    public int getStatus() {
        return status;
    }

    public String getStream_id() {
        return stream_id;
    }

    public String getTask_id() {
        return task_id;
    }

    public int getTotalItem() {
        return totalItem;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getVideo_format() {
        return video_format;
    }

    /**
     * Setters assign directly with no validation; passing null to a reference setter clears that
     * field.
     */
    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFileds(String fileds) {
        this.fileds = fileds;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Keeps the caller's MapBean reference rather than a copy, so later changes by the caller are
     * shared with this record.
     */
    public void setMap(MapBean map) {
        this.map = map;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRecord_url(String record_url) {
        this.record_url = record_url;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStream_id(String stream_id) {
        this.stream_id = stream_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setTotalItem(int totalItem) {
        this.totalItem = totalItem;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVideo_format(String video_format) {
        this.video_format = video_format;
    }

    /**
     * Bundles the objects tied to one recording; its three fields are independent, and any of them
     * may be null.
     */
    public static class MapBean {

        public AppointmentInfo appointmentinfo;
        /**
         * userinfo uses UserInfoEntity, the same item type that UserListResultModel lists, so user
         * data here and in user lists share one shape.
         */
        public UserInfoEntity userinfo;
        /**
         * groupVideoEntities may be null or empty; nothing here creates a list, so code that
         * iterates it must check for null first.
         */
        public List<GroupVideoEntitiesBean> groupVideoEntities;

        public AppointmentInfo getAppointmentinfo() {
            return appointmentinfo;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this
         * MapBean.
         */
        public List<GroupVideoEntitiesBean> getGroupVideoEntities() {
            return groupVideoEntities;
        }

        public UserInfoEntity getUserinfo() {
            return userinfo;
        }

        public void setAppointmentinfo(AppointmentInfo appointmentinfo) {
            this.appointmentinfo = appointmentinfo;
        }

        /**
         * Stores the caller's list reference; the list is not copied, and null elements are not
         * rejected.
         */
        public void setGroupVideoEntities(List<GroupVideoEntitiesBean> groupVideoEntities) {
            this.groupVideoEntities = groupVideoEntities;
        }

        public void setUserinfo(UserInfoEntity userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Appointment values linked to the recording; several names such as cover, create_time,
         * group_id, status and user_id repeat outer fields, but they are separate fields that
         * nothing here keeps in step.
         */
        public static class AppointmentInfo {

            public String age_grade;
            public String classroom_type;
            /**
             * connect_peoplenum is a plain int with no bounds check, so zero or negative values
             * are stored as given.
             */
            public int connect_peoplenum;
            public String cover;
            public String create_time;
            public int currentPage;
            public String end_time;
            /**
             * entities is a plain String here; nothing in this class parses it into objects.
             */
            public String entities;
            public String fileds;
            public int group_id;
            public String group_type;
            public int id;
            public String introduction_content;
            public String introduction_cover;
            /**
             * is_appointment and is_teenagers are primitive booleans, so an unset value reads as
             * false rather than as missing.
             */
            public boolean is_appointment;
            public boolean is_teenagers;
            public String language;
            public String language_level;
            public int master_id;
            public String orderBy;
            public int pageSize;
            public String sortName;
            public int startRow;
            public String start_time;
            public int status;
            public String teach_language;
            public String timecode;
            /**
             * timezone_id is an int; 0 is both its default and a possible real id.
             */
            public int timezone_id;
            public String title;
            public int totalItem;
            public int totalPage;
            public String type;
            public String update_time;
            public int user_id;
            /**
             * group_ids is a List of unknown element type, so callers must check and cast each
             * element themselves.
             */
            public List<?> group_ids;
            /**
             * This map is a String, separate from the outer RecordingInfoBean.map, which is a
             * MapBean; the two share a name but not a type.
             */
            public String map;
            /**
             * offset is a boxed Float and can be null, unlike local_offset; unboxing a null offset
             * into a float throws NullPointerException.
             */
            public Float offset;
            /**
             * local_offset is a primitive int that reads as 0 when unset; no code here converts
             * between it and offset.
             */
            public int local_offset;

            public String getAge_grade() {
                return age_grade;
            }

            public String getClassroom_type() {
                return classroom_type;
            }

            public int getConnect_peoplenum() {
                return connect_peoplenum;
            }

            public String getCover() {
                return cover;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getEntities() {
                return entities;
            }

            public String getFileds() {
                return fileds;
            }

            public int getGroup_id() {
                return group_id;
            }

            public String getGroup_type() {
                return group_type;
            }

            public int getId() {
                return id;
            }

            public String getIntroduction_content() {
                return introduction_content;
            }

            public String getIntroduction_cover() {
                return introduction_cover;
            }

            /**
             * Boolean getters follow the JavaBeans is prefix, which turns the field is_appointment
             * into isIs_appointment.
             */
            public boolean isIs_appointment() {
                return is_appointment;
            }

            public boolean isIs_teenagers() {
                return is_teenagers;
            }

            public String getLanguage() {
                return language;
            }

            public String getLanguage_level() {
                return language_level;
            }

            public int getMaster_id() {
                return master_id;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public int getPageSize() {
                return pageSize;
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

            public int getStatus() {
                return status;
            }

            public String getTeach_language() {
                return teach_language;
            }

            public String getTimecode() {
                return timecode;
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

            public String getType() {
                return type;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public int getUser_id() {
                return user_id;
            }

            /**
             * Returns the stored List<?> itself; its elements can be read as Object, but adding
             * through a List<?> reference only accepts null.
             */
            public List<?> getGroup_ids() {
                return group_ids;
            }

            public void setAge_grade(String age_grade) {
                this.age_grade = age_grade;
            }

            public void setClassroom_type(String classroom_type) {
                this.classroom_type = classroom_type;
            }

            public void setConnect_peoplenum(int connect_peoplenum) {
                this.connect_peoplenum = connect_peoplenum;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setEntities(String entities) {
                this.entities = entities;
            }

            public void setFileds(String fileds) {
                this.fileds = fileds;
            }

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public void setGroup_type(String group_type) {
                this.group_type = group_type;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIntroduction_content(String introduction_content) {
                this.introduction_content = introduction_content;
            }

            public void setIntroduction_cover(String introduction_cover) {
                this.introduction_cover = introduction_cover;
            }

            public void setIs_appointment(boolean is_appointment) {
                this.is_appointment = is_appointment;
            }

            public void setIs_teenagers(boolean is_teenagers) {
                this.is_teenagers = is_teenagers;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            public void setLanguage_level(String language_level) {
                this.language_level = language_level;
            }

            public void setMaster_id(int master_id) {
                this.master_id = master_id;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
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

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTeach_language(String teach_language) {
                this.teach_language = teach_language;
            }

            public void setTimecode(String timecode) {
                this.timecode = timecode;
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

            public void setType(String type) {
                this.type = type;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setGroup_ids(List<?> group_ids) {
                this.group_ids = group_ids;
            }

            public String getMap() {
                return map;
            }

            /**
             * May return null; assigning the result to a float variable unboxes it and fails on
             * null.
             */
            public Float getOffset() {
                return offset;
            }

            public void setMap(String map) {
                this.map = map;
            }

            /**
             * Accepts null, which leaves offset unset.
             */
            public void setOffset(Float offset) {
                this.offset = offset;
            }

            public int getLocal_offset() {
                return local_offset;
            }

            public void setLocal_offset(int local_offset) {
                this.local_offset = local_offset;
            }
        }

        /**
         * One video item of the groupVideoEntities list; it repeats the paging fields plus
         * stream_id, task_id and video_format of the outer record, but as separate fields of its
         * own.
         */
        public static class GroupVideoEntitiesBean {

            public String create_time;
            public int currentPage;
            public String fileds;
            public int id;
            public String orderBy;
            public int pageSize;
            public String record_file_id;
            /**
             * recording_id is an int, and nothing here checks that it matches the id of the
             * RecordingInfoBean holding the list.
             */
            public int recording_id;
            public String sortName;
            public int startRow;
            public int status;
            public String stream_id;
            /**
             * stream_param is kept as an opaque String; nothing here splits or parses it.
             */
            public String stream_param;
            public String task_id;
            public int totalItem;
            public int totalPage;
            public String update_time;
            public String video_format;
            /**
             * video_url is stored as given, apart from the outer record_url; nothing here chooses
             * between the two.
             */
            public String video_url;

            public String getCreate_time() {
                return create_time;
            }

            public int getCurrentPage() {
                return currentPage;
            }

            public String getFileds() {
                return fileds;
            }

            public int getId() {
                return id;
            }

            public String getOrderBy() {
                return orderBy;
            }

            public int getPageSize() {
                return pageSize;
            }

            public String getRecord_file_id() {
                return record_file_id;
            }

            public int getRecording_id() {
                return recording_id;
            }

            public String getSortName() {
                return sortName;
            }

            public int getStartRow() {
                return startRow;
            }

            public int getStatus() {
                return status;
            }

            public String getStream_id() {
                return stream_id;
            }

            public String getStream_param() {
                return stream_param;
            }

            public String getTask_id() {
                return task_id;
            }

            public int getTotalItem() {
                return totalItem;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getVideo_format() {
                return video_format;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setFileds(String fileds) {
                this.fileds = fileds;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrderBy(String orderBy) {
                this.orderBy = orderBy;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

            public void setRecord_file_id(String record_file_id) {
                this.record_file_id = record_file_id;
            }

            public void setRecording_id(int recording_id) {
                this.recording_id = recording_id;
            }

            public void setSortName(String sortName) {
                this.sortName = sortName;
            }

            public void setStartRow(int startRow) {
                this.startRow = startRow;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStream_id(String stream_id) {
                this.stream_id = stream_id;
            }

            public void setStream_param(String stream_param) {
                this.stream_param = stream_param;
            }

            public void setTask_id(String task_id) {
                this.task_id = task_id;
            }

            public void setTotalItem(int totalItem) {
                this.totalItem = totalItem;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setVideo_format(String video_format) {
                this.video_format = video_format;
            }

            /**
             * Like every other setter here, overwrites video_url with no check, so null clears it.
             */
            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }
        }
    }
}
