package com.tencent.qcloud.tim.liteavsdk.pay.alipay;

/** Alipay's answer to an authorisation: whether it went through, its message and the auth code. */
public class AuthResult {

    public final boolean success;
    public final String message;
    public final String authCode;

    public AuthResult(boolean success, String message, String authCode) {
        this.success = success;
        this.message = message;
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
