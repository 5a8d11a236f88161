package com.tencent.qcloud.tim.liteavsdk.pay.alipay;

import android.content.Context;

import app.base.AppContext;

import billing.AlipayClient;

import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

/**
 * Hands Alipay an order string (from user/pay/aliPay) to pay, or an auth string (from
 * user/pay/aliUserAuthUrl) to authorise, off the main thread, and reports the outcome on the main
 * thread (billing.AlipayClient stands in for Alipay).
 */
public class AlipayUtils {

    /** The outcome of an authorisation. */
    public interface OnAuthListener {
        void onAuthSuccess(AuthResult result);

        void onAuthFail(AuthResult result);
    }

    /** The outcome of a payment; without one, {@link PayUtils#onPayResult} tells it. */
    public interface OnPayListener {
        void onPayResult(boolean paid);
    }

    public final Context context;

    public AlipayUtils(Context context) {
        this.context = context;
    }

    public static AlipayUtils getInstance(Context context) {
        return new AlipayUtils(context);
    }

    public void pay(String orderInfo, OnPayListener listener) {
        new Thread(() -> {
            boolean paid = AlipayClient.pay(orderInfo).success;
            AppContext.handler.post(() -> {
                if (listener != null) {
                    listener.onPayResult(paid);
                } else {
                    PayUtils.onPayResult(paid);
                }
            });
        }).start();
    }

    public void auth(String authInfo, OnAuthListener listener) {
        new Thread(() -> {
            AlipayClient.Result answer = AlipayClient.auth(authInfo);
            AuthResult result = new AuthResult(answer.success, answer.message, answer.authCode);
            AppContext.handler.post(() -> {
                if (result.success) {
                    listener.onAuthSuccess(result);
                } else {
                    listener.onAuthFail(result);
                }
            });
        }).start();
    }
}
