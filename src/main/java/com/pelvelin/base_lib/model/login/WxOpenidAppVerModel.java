package com.pelvelin.base_lib.model.login;

import com.pelvelin.base_lib.model.base.JsonResult;

/**
 * Backend answer telling whether a WeChat openid still needs a bound phone.
 */
public class WxOpenidAppVerModel extends JsonResult<WxOpenidAppVerModel.WxOpenidAppVerEntity> {

    public static class WxOpenidAppVerEntity {

        public boolean result;

        public boolean isResult() {
            return result;
        }
    }
}
