/*
 * Holds what a login returns: the user token, a signature string and the user's profile. Only the
 * profile has a setter, so it can be replaced after the object is built.
 */
package com.pelvelin.base_lib.model;

/**
 * The logged-in session: token, IM signature and the user's profile.
 */
public class LoginResultEntity {

    public String userToken;
    public String userSign;
    public UserInfoEntity userInfoEntity;

    public String getUserToken() {
        return userToken;
    }

    public String getUserSign() {
        return userSign;
    }

    public UserInfoEntity getUserInfoEntity() {
        return userInfoEntity;
    }

    public void setUserInfoEntity(UserInfoEntity userInfoEntity) {
        this.userInfoEntity = userInfoEntity;
    }
}
