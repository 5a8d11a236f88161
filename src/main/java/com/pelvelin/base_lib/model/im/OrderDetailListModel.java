/*
 * Carries the totals of coins got and spent together with one page of orders, inside the
 * JsonResult wrapper. Each order keeps its details as strings and a flag, plus a MapBean pointing
 * to the other party's user info. To reach that party a caller goes through getUserOrderEntities,
 * then getMap, then getUserinfo, and the list, the map and the user info may each be null.
 */
package com.pelvelin.base_lib.model.im;

import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.base.JsonResult;
import java.util.List;

/** The user's cat-coin orders with the totals got and spent. */
public class OrderDetailListModel extends JsonResult<OrderDetailListModel.OrderDetailEntity> {
    /** The totals and one page of orders. */
    public static class OrderDetailEntity {
        /**
         * Because the field is named getCount, its accessor reads getGetCount; both totals are
         * plain ints that read 0 when absent.
         */
        public int getCount;
        public int consumeCount;
        /**
         * May be null as well as empty; the getter hands back the field itself, so changes made
         * through it alter this entity.
         */
        public List<UserOrderEntity> userOrderEntities;

        public int getGetCount() {
            return getCount;
        }

        public int getConsumeCount() {
            return consumeCount;
        }

        public List<UserOrderEntity> getUserOrderEntities() {
            return userOrderEntities;
        }

        /** One order; transaction_type is true for coins got, false for coins spent. */
        public static class UserOrderEntity {
            public String order_no;
            public String type;
            /**
             * A boolean defaults to false, so false covers both spent coins and a value that was
             * never set.
             */
            public boolean transaction_type;
            /**
             * Held as a String, so any sum or comparison of amounts needs parsing first.
             */
            public String pay_count;
            public String pay_time;
            public String remarks;
            public MapBean map;

            public String getOrder_no() {
                return order_no;
            }

            public String getType() {
                return type;
            }

            public boolean isTransaction_type() {
                return transaction_type;
            }

            public String getPay_count() {
                return pay_count;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getRemarks() {
                return remarks;
            }

            public MapBean getMap() {
                return map;
            }

            /** The other party of the order. */
            public static class MapBean {
                public UserInfoEntity userinfo;

                public UserInfoEntity getUserinfo() {
                    return userinfo;
                }
            }
        }
    }
}
