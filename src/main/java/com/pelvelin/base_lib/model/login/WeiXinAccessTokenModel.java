package com.pelvelin.base_lib.model.login;

/**
 * Holder of the WeChat OAuth access token answer.
 */
public class WeiXinAccessTokenModel {

    public static class WeiXinAccessTokenEntity {

        public String access_token;
        public String openid;

        public String getAccess_token() {
            return access_token;
        }

        public String getOpenid() {
            return openid;
        }
    }
}
