package com.pelvelin.base_lib.model.personal;

import com.pelvelin.base_lib.model.base.JsonListResult;

/**
 * The user's authorised withdrawal accounts (queryRechargeInfos); the first one is shown.
 */
public class AuthInfoModel extends JsonListResult<AuthInfoModel.AuthInfoEntity> {

    public static class AuthInfoEntity {
        public String aliPay;

        public String getAliPay() {
            return aliPay;
        }
    }
}
