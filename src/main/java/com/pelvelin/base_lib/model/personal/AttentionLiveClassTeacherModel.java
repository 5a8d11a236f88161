/*
 * Declares a list result whose elements are AttentionLiveClassTeacherEntity objects, each holding
 * a user id, master id, status, timestamps, and paging and sorting fields. The list handling comes
 * from JsonListResult through its type argument; this file adds only the element shape, with
 * public fields and matching getters and setters and no logic or checks.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

public class AttentionLiveClassTeacherModel extends JsonListResult<AttentionLiveClassTeacherModel.AttentionLiveClassTeacherEntity> {

    /**
     * An inner rather than static class, so every instance holds a reference to an enclosing
     * AttentionLiveClassTeacherModel, and outside code must create it as outer.new
     * AttentionLiveClassTeacherEntity().
     */
    public class AttentionLiveClassTeacherEntity {
        public String create_time;
        public int currentPage;
        /**
         * fileds, map, orderBy and sortName are typed as Object here, so they accept any value and
         * need a type check before use.
         */
        public Object fileds;
        /**
         * Primitive ints such as id, master_id and user_id read 0 when never set, so an unset id
         * cannot be told apart from an explicit zero.
         */
        public int id;
        public Object map;
        public int master_id;
        public Object orderBy;
        public int pageSize;
        public Object sortName;
        public int startRow;
        /**
         * Stored as given, and no value range is checked.
         */
        public int status;
        public int totalItem;
        public int totalPage;
        public String update_time;
        public int user_id;

        public String getCreate_time() {
            return create_time;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public Object getFileds() {
            return fileds;
        }

        public int getId() {
            return id;
        }

        public Object getMap() {
            return map;
        }

        public int getMaster_id() {
            return master_id;
        }

        public Object getOrderBy() {
            return orderBy;
        }

        public int getPageSize() {
            return pageSize;
        }

        public Object getSortName() {
            return sortName;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getStatus() {
            return status;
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

        /**
         * Setters store arguments unchanged, including null for the String and Object fields.
         */
        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setFileds(Object fileds) {
            this.fileds = fileds;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMap(Object map) {
            this.map = map;
        }

        public void setMaster_id(int master_id) {
            this.master_id = master_id;
        }

        public void setOrderBy(Object orderBy) {
            this.orderBy = orderBy;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setSortName(Object sortName) {
            this.sortName = sortName;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setStatus(int status) {
            this.status = status;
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
    }
}
