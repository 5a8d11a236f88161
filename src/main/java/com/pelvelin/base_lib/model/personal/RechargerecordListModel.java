/*
 * Holds one page of recharge records as a typed list result: the outer class only binds the
 * element type of JsonListResult to RechargerecordEntity, and each entity holds the fields of one
 * record. Every field is public and also has a getter and setter pair, so both routes read and
 * write the same storage. No method checks, converts or derives a value, apart from the
 * int-to-double widening in setAmount. Fields left unset keep Java defaults: 0 for numbers, false
 * for booleans and null for String and Object fields.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * Adds no members of its own; its only role is to fix the generic parameter so the list items come
 * back typed as RechargerecordEntity.
 */
public class RechargerecordListModel extends JsonListResult<RechargerecordListModel.RechargerecordEntity> {

    /**
     * This is a non-static inner class, so Java code that creates one with new must have an
     * enclosing RechargerecordListModel instance, for example outer.new RechargerecordEntity().
     */
    public class RechargerecordEntity {

        public String finished_time;//:充值完成时间

        public String rcharge_type;//:充值类型
        public String rcharge_valid;//:充值是否有效
        /**
         * Declared as Object rather than String, so it holds whatever value is assigned and
         * callers must check its runtime type before using it.
         */
        public Object statistics_time;//:统计时间
        public String study_type;//:充值订单的消费类型
        public int studycard_id;//:购买学习卡ID
        public int user_id;//:用户ID
        /**
         * Stored as a double, although setAmount below only accepts an int.
         */
        public double amount;//:充值金额
        public String receipt_data;//:充值回执
        public int class_card_id;//:购买班级课包ID
        public String source;//:充值来源
        public String rcharge_account;//:充值账号
        /**
         * A flag with no stated meaning; it defaults to false when never assigned.
         */
        public boolean account;
        public int course_num;//:课时数量
        public String flowing_no;//:产品流水号
        public int status;//:充值状态
        public boolean finished;//:交易是否已结束
        public int id;//:充值记录id
        public String rcharge_abstract;//:充值记录摘要
        public String rcharge_time;//:充值时间
        public String trans_no;//:订单号
        /**
         * These five paging values are stored on each record rather than on the list, so every
         * entity in a page can carry its own copy of them.
         */
        public int currentPage;
        public int pageSize;
        public int startRow;
        public int totalItem;
        public int totalPage;
        /**
         * Like orderBy and sortName below, this is typed as Object, so no type is enforced when a
         * value is stored.
         */
        public Object fileds;
        public Object orderBy;
        public Object sortName;
        /**
         * Both membership values default to 0, so a record where they were never set reads the
         * same as one where they were set to 0.
         */
        public int member_level;
        public int member_duration;

        /**
         * Returns the stored double unchanged, including any fractional part assigned directly to
         * the public field.
         */
        public double getAmount() {
            return amount;
        }

        public String getFinished_time() {
            return finished_time;
        }

        public String getRcharge_type() {
            return rcharge_type;
        }

        public String getRcharge_valid() {
            return rcharge_valid;
        }

        public String getReceipt_data() {
            return receipt_data;
        }

        /**
         * Boolean getters use the is prefix, which matches the usual accessor naming for boolean
         * properties.
         */
        public boolean isAccount() {
            return account;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setAccount(boolean account) {
            this.account = account;
        }

        /**
         * The int argument is widened to double on assignment, so 25 becomes 25.0. A fractional
         * amount such as 25.5 can only be stored by writing the public field directly.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public void setFinished_time(String finished_time) {
            this.finished_time = finished_time;
        }

        public void setRcharge_type(String rcharge_type) {
            this.rcharge_type = rcharge_type;
        }

        public void setRcharge_valid(String rcharge_valid) {
            this.rcharge_valid = rcharge_valid;
        }


        public void setReceipt_data(String receipt_data) {
            this.receipt_data = receipt_data;
        }

        /**
         * Returns the same untyped reference held in the field; a caller that expects a String has
         * to cast it.
         */
        public Object getStatistics_time() {
            return statistics_time;
        }

        public void setStatistics_time(Object statistics_time) {
            this.statistics_time = statistics_time;
        }

        public int getStudycard_id() {
            return studycard_id;
        }

        public void setStudycard_id(int studycard_id) {
            this.studycard_id = studycard_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }


        public int getClass_card_id() {
            return class_card_id;
        }

        public void setClass_card_id(int class_card_id) {
            this.class_card_id = class_card_id;
        }

        public int getCourse_num() {
            return course_num;
        }

        public void setCourse_num(int course_num) {
            this.course_num = course_num;
        }

        public String getFlowing_no() {
            return flowing_no;
        }

        public void setFlowing_no(String flowing_no) {
            this.flowing_no = flowing_no;
        }


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }


        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public String getTrans_no() {
            return trans_no;
        }

        public void setTrans_no(String trans_no) {
            this.trans_no = trans_no;
        }

        /**
         * The paging getters and setters only pass values through; nothing here keeps currentPage,
         * pageSize, startRow, totalItem and totalPage consistent with each other.
         */
        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getStartRow() {
            return startRow;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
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

        /**
         * Returns the field spelled fileds exactly as declared; this name is the one code must
         * use, both for the accessor and for the field.
         */
        public Object getFileds() {
            return fileds;
        }

        public void setFileds(Object fileds) {
            this.fileds = fileds;
        }

        public Object getOrderBy() {
            return orderBy;
        }

        public void setOrderBy(Object orderBy) {
            this.orderBy = orderBy;
        }

        public Object getSortName() {
            return sortName;
        }

        public void setSortName(Object sortName) {
            this.sortName = sortName;
        }


        public String getStudy_type() {
            return study_type;
        }

        public void setStudy_type(String study_type) {
            this.study_type = study_type;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }


        /**
         * Returns 0 when no duration was ever assigned.
         */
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



    }


}
