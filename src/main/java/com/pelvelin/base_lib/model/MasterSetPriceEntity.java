/*
 * Holds one course on sale as the backend sends it: ids, type, texts, images, counts, prices and
 * sale status, each with a plain getter. Most number-like values, such as course_num, pay_num,
 * amout and discount, are kept as strings, so callers must parse them; only user_id and status are
 * ints. The nested Map links the course to a teacher profile and a mechanism record.
 */
package com.pelvelin.base_lib.model;

import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

/**
 * A course on sale (exclusive, recorded or offline) with its price and sale state.
 */
public class MasterSetPriceEntity {

    public String id;
    public int user_id;
    public int status;
    public String mechanism_id;
    public String type;
    public String service_type;
    public String title;
    public String label;
    public String face_url;
    public String titile_url;
    public String introduction_content;
    public String course_num;
    public String connect_peoplenum;
    public String pay_num;
    /**
     * The price fields amout, discount and discount_amout are text, and nothing here checks their
     * format.
     */
    public String amout;
    public String discount;
    public String discount_amout;
    /**
     * Map here is the nested class below, not java.util.Map, which is not imported.
     */
    public Map map;

    public String getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getStatus() {
        return status;
    }

    public String getMechanism_id() {
        return mechanism_id;
    }

    public String getType() {
        return type;
    }

    public String getService_type() {
        return service_type;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getFace_url() {
        return face_url;
    }

    public String getTitile_url() {
        return titile_url;
    }

    public String getIntroduction_content() {
        return introduction_content;
    }

    public String getCourse_num() {
        return course_num;
    }

    public String getConnect_peoplenum() {
        return connect_peoplenum;
    }

    public String getPay_num() {
        return pay_num;
    }

    public String getAmout() {
        return amout;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscount_amout() {
        return discount_amout;
    }

    public Map getMap() {
        return map;
    }

    public static class Map {

        public UserInfoEntity masterinfo;
        public MasterMechanismModel.MasterMechanismEntity masterMechanismEntity;

        public UserInfoEntity getMasterinfo() {
            return masterinfo;
        }

        public MasterMechanismModel.MasterMechanismEntity getMasterMechanismEntity() {
            return masterMechanismEntity;
        }
    }
}
