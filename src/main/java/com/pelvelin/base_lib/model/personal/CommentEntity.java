/*
 * Holds one comment record and the data nested under it. The top-level fields describe the
 * comment, and `map` links it to appointment, price and user objects plus a list of sub comments.
 * Each sub comment has its own smaller map holding two user-info objects. State lives in public
 * fields, so getters, setters and direct field access all read and write the same values; no
 * method validates, copies or derives anything. Nesting stops at two levels, since a sub comment's
 * map holds no further comment list.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;

import java.util.List;

/**
 * Every field is public and mutable, and the getters return the stored reference itself, so any
 * holder of an instance can change it. Several fields use boxed types (`Integer`, `Boolean`) and
 * can be null, while the primitive ones read as 0 or false when never set.
 */
public class CommentEntity {

    public String appointment_id;
    public String content;
    public String create_time;
    /**
     * Boxed, so it can be null; assigning `getCurrentPage()` to an `int` while it is null throws a
     * `NullPointerException` during unboxing.
     */
    public Integer currentPage;
    public int id;
    /**
     * Boxed `Boolean`, unlike the primitive in `SubCommentBean`, so three states are possible:
     * true, false and null. Testing it directly in an `if` while null throws a
     * `NullPointerException`.
     */
    public Boolean is_reply;
    /**
     * Held as text here but as a `double` in `SubCommentBean`, so moving a value between the two
     * levels needs parsing or formatting, and parsing throws on non-numeric text.
     */
    public String like_count;
    /**
     * May be null when no nested data was set; check it before calling `getSubComment()` or the
     * other `MapBeanX` getters.
     */
    public MapBeanX map;
    public int master_id;
    /**
     * A primitive, so an unset value reads as false rather than null.
     */
    public boolean oneself;
    /**
     * This and the other counters below are `double`, so a whole number such as 10 is stored as
     * 10.0. Casting to `int` truncates toward zero, turning 2.9 into 2.
     */
    public double pageSize;
    public int parent_id;
    public int reply_id;
    /**
     * Single precision here but `double` in `SubCommentBean`. Widening this value to `double` can
     * show extra digits: 4.1f becomes about 4.099999904632568.
     */
    public float score;
    public double startRow;
    public double status;
    public double totalItem;
    public double totalPage;
    public String update_time;
    /**
     * A `double` represents integers exactly only up to 2^53 (9007199254740992); larger ids would
     * lose their low digits.
     */
    public double user_id;

    public String getAppointment_id() {
        return appointment_id;
    }

    public void setAppointment_id(String appointment_id) {
        this.appointment_id = appointment_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the boxed value unchanged, so callers get null whenever the field is null.
     */
    public Boolean isIs_reply() {
        return is_reply;
    }

    public void setIs_reply(Boolean is_reply) {
        this.is_reply = is_reply;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    /**
     * Returns the same `MapBeanX` object that is stored, so edits made through the result change
     * this entity.
     */
    public MapBeanX getMap() {
        return map;
    }

    public void setMap(MapBeanX map) {
        this.map = map;
    }

    public int getMaster_id() {
        return master_id;
    }

    public void setMaster_id(int master_id) {
        this.master_id = master_id;
    }

    public boolean isOneself() {
        return oneself;
    }

    public void setOneself(boolean oneself) {
        this.oneself = oneself;
    }

    public double getPageSize() {
        return pageSize;
    }

    public void setPageSize(double pageSize) {
        this.pageSize = pageSize;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public double getStartRow() {
        return startRow;
    }

    public void setStartRow(double startRow) {
        this.startRow = startRow;
    }

    public double getStatus() {
        return status;
    }

    public void setStatus(double status) {
        this.status = status;
    }

    public double getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(double totalItem) {
        this.totalItem = totalItem;
    }

    public double getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(double totalPage) {
        this.totalPage = totalPage;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public double getUser_id() {
        return user_id;
    }

    public void setUser_id(double user_id) {
        this.user_id = user_id;
    }

    /**
     * Groups the related objects attached to one comment. Each field is independent and may be
     * null on its own.
     */
    public static class MapBeanX {

        public AppointmentinfoBean appointmentinfo;
        public MasterAppointmentEntity masterAppointmentInfo;
        /**
         * This class has no setter for this field, so it can be filled only by assigning the
         * public field directly.
         */
        public MasterSetPriceEntity masterSetPriceEntity;
        /**
         * The getter hands back this same list object, so adding or removing items through it
         * changes the entity. A null list must be checked before iterating.
         */
        public List<SubCommentBean> subComment;
        public UserInfoEntity userinfo;

        public AppointmentinfoBean getAppointmentinfo() {
            return appointmentinfo;
        }

        public void setAppointmentinfo(AppointmentinfoBean appointmentinfo) {
            this.appointmentinfo = appointmentinfo;
        }

        public MasterAppointmentEntity getMasterAppointmentInfo(){
            return masterAppointmentInfo;
        }

        public void setMasterAppointmentInfo(MasterAppointmentEntity masterAppointmentInfo){
            this.masterAppointmentInfo = masterAppointmentInfo;
        }

        public MasterSetPriceEntity getMasterSetPriceEntity(){
            return masterSetPriceEntity;
        }

        public List<SubCommentBean> getSubComment() {
            return subComment;
        }

        public void setSubComment(List<SubCommentBean> subComment) {
            this.subComment = subComment;
        }

        public UserInfoEntity getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserInfoEntity userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Mirrors most of the outer comment's fields, but uses primitive types almost throughout.
         * Unset numbers therefore read as 0 and unset flags as false, never null.
         */
        public static class SubCommentBean {

            /**
             * A `double` here but a `String` on the outer comment, so comparing the two needs a
             * conversion.
             */
            public double appointment_id;
            public String content;
            public String create_time;
            public double currentPage;
            public int id;
            /**
             * Primitive, so an absent value cannot be told apart from an explicit false.
             */
            public boolean is_reply;
            public double like_count;
            /**
             * Holds only user references, never a further sub-comment list, which keeps nesting to
             * this depth.
             */
            public MapBean map;
            public int master_id;
            public boolean oneself;
            public double pageSize;
            public int parent_id;
            /**
             * A `double` here but an `int` on the outer comment. Passing it where an `int` is
             * expected needs an explicit cast, which drops any fraction.
             */
            public double reply_id;
            /**
             * Unlike the outer `float` score, this `double` keeps more precision, so the same
             * rating may print differently at the two levels.
             */
            public double score;
            public double startRow;
            public double status;
            public double totalItem;
            public double totalPage;
            public String update_time;
            public double user_id;

            public double getAppointment_id() {
                return appointment_id;
            }

            public void setAppointment_id(double appointment_id) {
                this.appointment_id = appointment_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public double getCurrentPage() {
                return currentPage;
            }

            public void setCurrentPage(double currentPage) {
                this.currentPage = currentPage;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public boolean isIs_reply() {
                return is_reply;
            }

            public void setIs_reply(boolean is_reply) {
                this.is_reply = is_reply;
            }

            public double getLike_count() {
                return like_count;
            }

            public void setLike_count(double like_count) {
                this.like_count = like_count;
            }

            public MapBean getMap() {
                return map;
            }

            public void setMap(MapBean map) {
                this.map = map;
            }

            public int getMaster_id() {
                return master_id;
            }

            public void setMaster_id(int master_id) {
                this.master_id = master_id;
            }

            public boolean isOneself() {
                return oneself;
            }

            public void setOneself(boolean oneself) {
                this.oneself = oneself;
            }

            public double getPageSize() {
                return pageSize;
            }

            public void setPageSize(double pageSize) {
                this.pageSize = pageSize;
            }

            public int getParent_id() {
                return parent_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
            }

            public double getReply_id() {
                return reply_id;
            }

            public void setReply_id(double reply_id) {
                this.reply_id = reply_id;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public double getStartRow() {
                return startRow;
            }

            public void setStartRow(double startRow) {
                this.startRow = startRow;
            }

            public double getStatus() {
                return status;
            }

            public void setStatus(double status) {
                this.status = status;
            }

            public double getTotalItem() {
                return totalItem;
            }

            public void setTotalItem(double totalItem) {
                this.totalItem = totalItem;
            }

            public double getTotalPage() {
                return totalPage;
            }

            public void setTotalPage(double totalPage) {
                this.totalPage = totalPage;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public double getUser_id() {
                return user_id;
            }

            public void setUser_id(double user_id) {
                this.user_id = user_id;
            }

            /**
             * Two separate `UserInfoEntity` references. Either can be null independently, and both
             * may point to the same object.
             */
            public static class MapBean {

                /**
                 * Kept apart from `userinfo` below, so code reading one never sees the other; each
                 * needs its own null check.
                 */
                public UserInfoEntity replyinfo;
                public UserInfoEntity userinfo;

                public UserInfoEntity getReplyinfo() {
                    return replyinfo;
                }

                public void setReplyinfo(UserInfoEntity replyinfo) {
                    this.replyinfo = replyinfo;
                }

                public UserInfoEntity getUserinfo() {
                    return userinfo;
                }

                public void setUserinfo(UserInfoEntity userinfo) {
                    this.userinfo = userinfo;
                }
            }
        }
    }
}
