/*
 * Wraps one page of gift orders in a JsonResult rather than a JsonListResult: the list of
 * UserOrderEntity sits inside ReceiveGiftEntity, beside two BigDecimal totals.
 */
package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of gift orders received or sent (queryGiftOrders), with the month's totals.
 */
public class GiftCenterModel extends JsonResult<GiftCenterModel.ReceiveGiftEntity> {

    public static class ReceiveGiftEntity {
        public List<UserOrderEntity> userOrderEntities;
        /**
         * The field is named getCount, so its getter becomes getGetCount; both totals are
         * BigDecimal, which keeps money amounts exact.
         */
        public BigDecimal getCount;
        public BigDecimal consumeCount;

        public List<UserOrderEntity> getUserOrderEntities() {
            return userOrderEntities;
        }

        public BigDecimal getGetCount() {
            return getCount;
        }

        public BigDecimal getConsumeCount() {
            return consumeCount;
        }
    }
}
