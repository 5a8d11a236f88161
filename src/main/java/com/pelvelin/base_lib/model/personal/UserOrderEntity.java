/*
 * Holds one gift order as a plain data object with public fields and matching getters. Its MapBean
 * joins the payer as a UserInfoEntity with a list of GiftinfoBean entries, each holding picture,
 * name and discount_amout strings.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.UserInfoEntity;

import java.util.List;

/**
 * A gift order received or sent: when, how many, from where, with the payer and the gift joined
 * under map.
 */
public class UserOrderEntity {
    /**
     * This top-level type shares its name with UserOrderModel.UserOrderEntity in the same package.
     * Inside UserOrderModel the nested type wins, so code there needs the full name to reach this
     * one.
     */
    public String id;
    public String pay_time;
    public int gift_count;
    public String source;
    public MapBean map;

    public String getId() {
        return id;
    }

    public String getPay_time() {
        return pay_time;
    }

    public int getGift_count() {
        return gift_count;
    }

    public String getSource() {
        return source;
    }

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        public UserInfoEntity payinfo;
        public List<GiftinfoBean> giftinfo;

        public UserInfoEntity getPayinfo() {
            return payinfo;
        }

        public List<GiftinfoBean> getGiftinfo() {
            return giftinfo;
        }

        public static class GiftinfoBean {
            public String pic;
            public String gift_name;
            public String discount_amout;

            public String getPic() {
                return pic;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getDiscount_amout() {
                return discount_amout;
            }
        }
    }
}
