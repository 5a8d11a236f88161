package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * A WeChat Pay order (payWx): data is handed whole to the WeChat Pay launcher.
 */
public class WxPayModel extends JsonResult<WxPayModel.WxPayEntity> {

    public static class WxPayEntity {

        /** The prepay order the backend made for WeChat Pay. */
        public String prepayid;

        public String getPrepayid() {
            return prepayid;
        }
    }
}
