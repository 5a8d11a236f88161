/*
 * Holds a WeChat user profile as four public fields with plain getters; sex is an int, headimgurl
 * is a text URL, and nothing is checked or converted.
 */
package com.pelvelin.base_lib.model.login;

/**
 * The WeChat user profile: openid, nickname, sex and avatar.
 */
public class WxLoginUserEntity {

    public String openid;
    public String nickname;
    public String headimgurl;
    public int sex;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public int getSex() {
        return sex;
    }
}
