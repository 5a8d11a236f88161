/*
 * Defines the element shape for a list result: NonPaymentOrderModel binds JsonListResult to the
 * nested NonPaymentOrderEntity, which holds one record's flat fields plus a nested MapBean
 * carrying two related objects. No method here computes anything. Every getter returns its field
 * as stored and every setter overwrites it. Because each field is also public, direct access and
 * the accessors read and write the same storage. Unset fields keep Java defaults: zero for
 * numbers, false for booleans, and null for strings, Object-typed fields and map.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * Adds no members of its own; list handling comes from JsonListResult, and only the type argument
 * ties it to the entity below.
 */
public class NonPaymentOrderModel extends JsonListResult<NonPaymentOrderModel.NonPaymentOrderEntity> {

    /**
     * Plain holder with no validation and no constructor logic, so an instance may be partly
     * filled and nothing rejects out-of-range values.
     */
    public static class NonPaymentOrderEntity {
        public boolean account;
        /**
         * Stored as a binary double, so decimal amounts are not exact: 0.1 + 0.2 gives
         * 0.30000000000000004, and summing many amounts can drift unless callers round.
         */
        public double amount;
        public int appointment_id;
        /**
         * Object-typed fields accept any value assigned to them, so a reader must check with
         * instanceof before casting; a wrong cast throws ClassCastException.
         */
        public Object auth_code;
        public int class_card_id;
        public Object code;
        public Object coupon_id;
        public int course_num;
        /**
         * These paging numbers (currentPage, pageSize, startRow, totalItem, totalPage) are stored
         * per entity and never derived from one another; for example, totalPage is not recomputed
         * when totalItem or pageSize changes.
         */
        public int currentPage;
        public Object fileds;
        /**
         * Nothing keeps finished and finished_time consistent, so a record can be finished with a
         * null time or unfinished with a time set.
         */
        public boolean finished;
        /**
         * Time values are kept as raw strings with no format check, while start_time,
         * statistics_time and update_time are Object; callers parse each kind themselves.
         */
        public String finished_time;
        public String flowing_no;
        public Object grantType;
        public int id;
        /**
         * Null until assigned, so a chain such as getMap().getUserInfo() throws
         * NullPointerException on an entity whose map was never set.
         */
        public MapBean map;
        public int mechanism_id;
        public int member_duration;
        public int member_level;
        public Object nickNameIDs;
        public Object nick_name;
        public Object orderBy;
        public int pageSize;
        /**
         * The rcharge_ fields are stored as given; none is trimmed, parsed or checked against the
         * others.
         */
        public String rcharge_abstract;
        public String rcharge_account;
        public String rcharge_time;
        public String rcharge_type;
        public String rcharge_valid;
        public String receipt_data;
        public Object refresh_token;
        public Object sortName;
        public String source;
        public int startRow;
        public Object start_time;
        public Object statistics_time;
        /**
         * Only a raw int with no constants defined here; an unset entity reads 0, which cannot be
         * told apart from an explicit 0.
         */
        public int status;
        public int studycard_id;
        public String title;
        public int totalItem;
        public int totalPage;
        public String trans_no;
        public Object update_time;
        public int user_id;
        /**
         * Like the other int ids, defaults to 0, so a missing id and an id of 0 look the same to
         * callers.
         */
        public int master_id;

        public int getMaster_id() {
            return master_id;
        }

        public void setMaster_id(int master_id) {
            this.master_id = master_id;
        }

        /**
         * Declared among the methods rather than with the other fields; declaration position does
         * not affect access or defaults.
         */
        public String study_type;
        public String getStudy_type() {
            return study_type;
        }

        public void setStudy_type(String study_type) {
            this.study_type = study_type;
        }

        /**
         * Boolean getters use the is prefix (isAccount, isFinished) while all others use get,
         * following the JavaBeans naming convention.
         */
        public boolean isAccount() {
            return account;
        }

        public void setAccount(boolean account) {
            this.account = account;
        }

        /**
         * Returns the double unchanged, without rounding or currency scaling.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public int getAppointment_id() {
            return appointment_id;
        }

        public void setAppointment_id(int appointment_id) {
            this.appointment_id = appointment_id;
        }

        public Object getAuth_code() {
            return auth_code;
        }

        public void setAuth_code(Object auth_code) {
            this.auth_code = auth_code;
        }

        public int getClass_card_id() {
            return class_card_id;
        }

        public void setClass_card_id(int class_card_id) {
            this.class_card_id = class_card_id;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public Object getCoupon_id() {
            return coupon_id;
        }

        public void setCoupon_id(Object coupon_id) {
            this.coupon_id = coupon_id;
        }

        public int getCourse_num() {
            return course_num;
        }

        public void setCourse_num(int course_num) {
            this.course_num = course_num;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public Object getFileds() {
            return fileds;
        }

        public void setFileds(Object fileds) {
            this.fileds = fileds;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public String getFinished_time() {
            return finished_time;
        }

        public void setFinished_time(String finished_time) {
            this.finished_time = finished_time;
        }

        public String getFlowing_no() {
            return flowing_no;
        }

        public void setFlowing_no(String flowing_no) {
            this.flowing_no = flowing_no;
        }

        public Object getGrantType() {
            return grantType;
        }

        public void setGrantType(Object grantType) {
            this.grantType = grantType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the same MapBean reference, not a copy, so changes made through the returned
         * object show up in this entity.
         */
        public MapBean getMap() {
            return map;
        }

        /**
         * Replaces the reference outright; passing null clears the nested data for later getMap
         * calls.
         */
        public void setMap(MapBean map) {
            this.map = map;
        }

        public int getMechanism_id() {
            return mechanism_id;
        }

        public void setMechanism_id(int mechanism_id) {
            this.mechanism_id = mechanism_id;
        }

        public int getMember_duration() {
            return member_duration;
        }

        public void setMember_duration(int member_duration) {
            this.member_duration = member_duration;
        }

        public int getMember_level() {
            return member_level;
        }

        public void setMember_level(int member_level) {
            this.member_level = member_level;
        }

        public Object getNickNameIDs() {
            return nickNameIDs;
        }

        public void setNickNameIDs(Object nickNameIDs) {
            this.nickNameIDs = nickNameIDs;
        }

        public Object getNick_name() {
            return nick_name;
        }

        public void setNick_name(Object nick_name) {
            this.nick_name = nick_name;
        }

        public Object getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(Object orderBy) {
            this.orderBy = orderBy;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getRcharge_abstract() {
            return rcharge_abstract;
        }

        public void setRcharge_abstract(String rcharge_abstract) {
            this.rcharge_abstract = rcharge_abstract;
        }

        public String getRcharge_account() {
            return rcharge_account;
        }

        public void setRcharge_account(String rcharge_account) {
            this.rcharge_account = rcharge_account;
        }

        public String getRcharge_time() {
            return rcharge_time;
        }

        public void setRcharge_time(String rcharge_time) {
            this.rcharge_time = rcharge_time;
        }

        public String getRcharge_type() {
            return rcharge_type;
        }

        public void setRcharge_type(String rcharge_type) {
            this.rcharge_type = rcharge_type;
        }

        public String getRcharge_valid() {
            return rcharge_valid;
        }

        public void setRcharge_valid(String rcharge_valid) {
            this.rcharge_valid = rcharge_valid;
        }

        public String getReceipt_data() {
            return receipt_data;
        }

        public void setReceipt_data(String receipt_data) {
            this.receipt_data = receipt_data;
        }

        public Object getRefresh_token() {
            return refresh_token;
        }

        public void setRefresh_token(Object refresh_token) {
            this.refresh_token = refresh_token;
        }

        public Object getSortName() {
            return sortName;
        }

        public void setSortName(Object sortName) {
            this.sortName = sortName;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getStartRow() {
            return startRow;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public Object getStart_time() {
            return start_time;
        }

        public void setStart_time(Object start_time) {
            this.start_time = start_time;
        }

        public Object getStatistics_time() {
            return statistics_time;
        }

        public void setStatistics_time(Object statistics_time) {
            this.statistics_time = statistics_time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStudycard_id() {
            return studycard_id;
        }

        public void setStudycard_id(int studycard_id) {
            this.studycard_id = studycard_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTotalItem() {
            return totalItem;
        }

        public void setTotalItem(int totalItem) {
            this.totalItem = totalItem;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        public Object getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Groups two related objects under one field; either may be null independently, and
         * nothing here checks that they belong to the same record.
         */
        public static class MapBean {
            public MasterSetPriceEntity masterSetPriceEntity;
            public UserInfoEntity userInfo;

            public MasterSetPriceEntity getMasterSetPriceEntity() {
                return masterSetPriceEntity;
            }

            public void setMasterSetPriceEntity(MasterSetPriceEntity masterSetPriceEntity) {
                this.masterSetPriceEntity = masterSetPriceEntity;
            }

            public UserInfoEntity getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserInfoEntity userInfo) {
                this.userInfo = userInfo;
            }
        }
    }
}
