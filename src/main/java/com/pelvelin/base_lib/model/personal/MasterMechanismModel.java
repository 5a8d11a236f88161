/*
 * Declares the result type MasterMechanismModel, which extends JsonListResult with
 * MasterMechanismEntity as its type argument, along with the entity and its nested Map counter
 * holder. The entity is a mutable record of public fields. Each field has a getter and a setter
 * that only read or assign it, so direct field access and accessor calls see the same state. No
 * method validates, converts or relates values, so calls may come in any order. Unset fields keep
 * Java defaults, except isCooperative, which starts true.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The type argument ties the generic base to the nested entity, so renaming or moving
 * MasterMechanismEntity means updating this declaration too.
 */
public class MasterMechanismModel extends JsonListResult<MasterMechanismModel.MasterMechanismEntity> {

    /**
     * Being static, the entity needs no enclosing MasterMechanismModel instance and can be built
     * on its own with new MasterMechanismModel.MasterMechanismEntity().
     */
    public static class MasterMechanismEntity {

        /**
         * Identifiers and timestamps are kept as plain Strings, null until assigned, and nothing
         * here parses or formats them.
         */
        public String mechanism_no;
        public String create_time;
        public String update_time;
        public String refuse_contect;
        public String type;
        public String id;
        public String uid;
        /**
         * sortName and orderBy are typed Object, so they hold whatever value is assigned and
         * callers must cast what the getters return.
         */
        public Object sortName;
        /**
         * status defaults to 0 when never set, and this class defines no meaning for any
         * particular value.
         */
        public int status;
        public String mechanism_name;
        /**
         * user_id is an int, unlike the String id and uid above, so an unset entity reports 0 here
         * but null for those two.
         */
        public int user_id;
        public Object orderBy;
        /**
         * Both coordinates default to 0.0, so an entity whose position was never set reads as 0.0,
         * 0.0, which cannot be told apart from a real point at those values.
         */
        public double latitude;//纬度
        public double longitude;//经度
        /**
         * setDistance takes an int, so any fractional distance has to be converted by the caller
         * before it is stored.
         */
        public int distance;
        public String mechanism_telephone;
        public String mechanism_logo;
        public String mechanism_addr;
        public int totalItem;
        public String recommender_id;//推荐人id
        public String contact_telephone;//联系人电话
        public String contact_information;//联系人信息
        public String contacts;//联系人
        public String contacts_title;//联系人职位
        /**
         * cash is a String, so no arithmetic or range check applies to it here.
         */
        public String cash;//变现
        public String introduction_pic;//图片简介
        public String introduction_content;//内容简介
        public String support_means;//扶持措施

        /**
         * Boxed Boolean, so it is null until assigned, and code such as if (e.getIs_recommend())
         * throws NullPointerException on that null during unboxing.
         */
        public Boolean is_recommend;//是否是推荐
        //机构优势
        public String mechanism_advantage;

        /**
         * sort_weight defaults to 0, and nothing in this class orders entities by it.
         */
        public int sort_weight;//权重


        /**
         * The paging values are independent. For example, setting currentPage to 3 and pageSize to
         * 10 leaves startRow at 0 and totalPage unchanged unless they are set too.
         */
        public int totalPage;
        public int currentPage;
        public int pageSize;
        public int startRow;
        public Object fileds;
        /**
         * Inside the entity, the name Map resolves to the nested class declared below rather than
         * java.util.Map, because a member type shadows other types of that name within this body.
         */
        public Map map;
        /**
         * This is the only field with a non-default initial value, so a freshly built entity
         * reports true until setCooperative(false) is called.
         */
        public boolean isCooperative = true;//是否联合帮扶


        public String getCash() {
            return cash;
        }

        public String getContact_information() {
            return contact_information;
        }

        public String getContact_telephone() {
            return contact_telephone;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContacts_title() {
            return contacts_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getDistance() {
            return distance;
        }

        public Object getFileds() {
            return fileds;
        }

        public String getId() {
            return id;
        }

        public String getIntroduction_content() {
            return introduction_content;
        }

        public String getIntroduction_pic() {
            return introduction_pic;
        }

        /**
         * Returns the boxed field as is, which may be null, so callers should check before
         * unboxing.
         */
        public Boolean getIs_recommend() {
            return is_recommend;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        /**
         * Returns the stored reference itself, so counters changed through the returned object are
         * visible through the entity as well.
         */
        public Map getMap() {
            return map;
        }

        public String getMechanism_addr() {
            return mechanism_addr;
        }

        public String getMechanism_advantage() {
            return mechanism_advantage;
        }

        /**
         * This reads mechanism_language, which is declared further down. Java allows methods to
         * use a field regardless of where it is declared in the class body.
         */
        public String getMechanism_language() {
            return mechanism_language;
        }

        public String getMechanism_logo() {
            return mechanism_logo;
        }

        public String getMechanism_name() {
            return mechanism_name;
        }

        public String getMechanism_no() {
            return mechanism_no;
        }

        public String getMechanism_telephone() {
            return mechanism_telephone;
        }

        public Object getOrderBy() {
            return orderBy;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getRecommender_id() {
            return recommender_id;
        }

        public String getRefuse_contect() {
            return refuse_contect;
        }

        public Object getSortName() {
            return sortName;
        }

        public int getSort_weight() {
            return sort_weight;
        }

        public int getStartRow() {
            return startRow;
        }

        public int getStatus() {
            return status;
        }

        public String getSupport_means() {
            return support_means;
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

        public String getUid() {
            return uid;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public int getUser_id() {
            return user_id;
        }

        /**
         * The getter shares its name with the field, which compiles because Java keeps method and
         * field names in separate namespaces.
         */
        public boolean isCooperative() {
            return isCooperative;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setContact_information(String contact_information) {
            this.contact_information = contact_information;
        }

        public void setContact_telephone(String contact_telephone) {
            this.contact_telephone = contact_telephone;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public void setContacts_title(String contacts_title) {
            this.contacts_title = contacts_title;
        }

        /**
         * The parameter name differs from the field name, so the assignment needs no this.
         * qualifier.
         */
        public void  setCooperative(boolean cooperative) {
            isCooperative = cooperative;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setFileds(Object fileds) {
            this.fileds = fileds;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduction_content(String introduction_content) {
            this.introduction_content = introduction_content;
        }

        public void setIntroduction_pic(String introduction_pic) {
            this.introduction_pic = introduction_pic;
        }

        public void setIs_recommend(Boolean is_recommend) {
            this.is_recommend = is_recommend;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMap(Map map) {
            this.map = map;
        }

        public void setMechanism_addr(String mechanism_addr) {
            this.mechanism_addr = mechanism_addr;
        }

        public void setMechanism_advantage(String mechanism_advantage) {
            this.mechanism_advantage = mechanism_advantage;
        }

        /**
         * This writes the field declared just after the accessors. Its position has no effect on
         * behavior.
         */
        public void setMechanism_language(String mechanism_language) {
            this.mechanism_language = mechanism_language;
        }

        public void setMechanism_logo(String mechanism_logo) {
            this.mechanism_logo = mechanism_logo;
        }

        public void setMechanism_name(String mechanism_name) {
            this.mechanism_name = mechanism_name;
        }

        public void setMechanism_no(String mechanism_no) {
            this.mechanism_no = mechanism_no;
        }

        public void setMechanism_telephone(String mechanism_telephone) {
            this.mechanism_telephone = mechanism_telephone;
        }

        public void setOrderBy(Object orderBy) {
            this.orderBy = orderBy;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setRecommender_id(String recommender_id) {
            this.recommender_id = recommender_id;
        }

        public void setRefuse_contect(String refuse_contect) {
            this.refuse_contect = refuse_contect;
        }

        public void setSortName(Object sortName) {
            this.sortName = sortName;
        }

        public void setSort_weight(int sort_weight) {
            this.sort_weight = sort_weight;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSupport_means(String support_means) {
            this.support_means = support_means;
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

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        //机构语言
        public String mechanism_language;


        /**
         * Holds whole-number counters as int fields that default to 0. An entity whose map was
         * never set has map null, so getMap().getBeginCount() would throw NullPointerException in
         * that case.
         */
        public static class Map {

            public int beginCount;
            /**
             * Income and earnings are stored as int, so fractional amounts cannot be held and
             * values are limited to at most 2147483647.
             */
            public int totalIncome;
            public int dayBeginCount;
            /**
             * The field name starts with a capital D, yet its accessors are getDayEarnings and
             * setDayEarnings, the same as they would be for a lower-case name.
             */
            public int DayEarnings;
            public int historyCount;//累计报名人数
            public int sale_num;//累计售出课程数
            public int teachers_num;//教学老师数


            public int getBeginCount() {
                return beginCount;
            }

            public int getDayBeginCount() {
                return dayBeginCount;
            }

            public int getDayEarnings() {
                return DayEarnings;
            }

            public int getHistoryCount() {
                return historyCount;
            }

            public int getSale_num() {
                return sale_num;
            }

            public int getTeachers_num() {
                return teachers_num;
            }

            public int getTotalIncome() {
                return totalIncome;
            }

            public void setBeginCount(int beginCount) {
                this.beginCount = beginCount;
            }

            public void setDayBeginCount(int dayBeginCount) {
                this.dayBeginCount = dayBeginCount;
            }

            public void setDayEarnings(int dayEarnings) {
                // The parameter dayEarnings differs from the field DayEarnings only in case, so
                // the bare name on the left still refers to the field and no this. qualifier is
                // needed.
                DayEarnings = dayEarnings;
            }

            public void setHistoryCount(int historyCount) {
                this.historyCount = historyCount;
            }

            public void setSale_num(int sale_num) {
                this.sale_num = sale_num;
            }

            public void setTeachers_num(int teachers_num) {
                this.teachers_num = teachers_num;
            }

            public void setTotalIncome(int totalIncome) {
                this.totalIncome = totalIncome;
            }


        }

    }
}
