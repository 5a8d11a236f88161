package com.pelvelin.base_lib.model.home;

import com.pelvelin.base_lib.model.base.JsonResult;

/** Whether the user must pay to watch, and the price. */
public class NeedPaymentModel extends JsonResult<NeedPaymentModel.NeedPaymentEntity> {
    /** Whether a payment is needed, and its price. */
    public static class NeedPaymentEntity {
        public boolean needPayment;
        public String price;

        public boolean isNeedPayment() {
            return needPayment;
        }

        public String getPrice() {
            return price;
        }
    }
}
