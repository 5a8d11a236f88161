package com.tencent.qcloud.tim.liteavsdk.pay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.base.AppContext;
import app.ui.animation.dialog.CustomDialog;

import billing.WeChatPayClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.PaySucceeeEvent;
import com.pelvelin.base_lib.model.personal.WxPayModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The payment window (the amount, then Alipay or WeChat Pay) and what follows a payment: a paid
 * order posts {@link PaySucceeeEvent} so the screens that list orders reload; an unpaid one says
 * so. WeChat Pay is started here with the prepay order the backend made (billing.WeChatPayClient
 * stands in for WeChat).
 */
public class PayUtils {

    /** The payment method the user picks in the window. */
    public interface OnListener {
        void alipay();

        void weixinPay();
    }

    /** Opens the window for an amount; a pick closes it and goes to the listener. */
    public static PayWindow popPayWindow(Context context, String amount, OnListener listener) {
        PayWindow window = new PayWindow(context, amount, listener);
        window.show();
        return window;
    }

    /** Hands the backend's WeChat Pay order to WeChat, off the main thread, and reports the outcome. */
    public static void payByWeChat(WxPayModel.WxPayEntity order) {
        String prepayId = order == null ? null : order.getPrepayid();
        new Thread(() -> {
            boolean paid = WeChatPayClient.pay(prepayId);
            AppContext.handler.post(() -> onPayResult(paid));
        }).start();
    }

    /** On the main thread: a paid order is announced, an unpaid one is told to the user. */
    public static void onPayResult(boolean paid) {
        if (paid) {
            EventBus.getDefault().post(new PaySucceeeEvent());
        }
        if (AppContext.context != null) {
            Toast.makeText(AppContext.context, paid ? R.string.pay_success : R.string.pay_not_paid, Toast.LENGTH_SHORT).show();
        }
    }

    /** The window: the amount, the two methods and a cancel. */
    public static class PayWindow extends CustomDialog implements View.OnClickListener {

        public final String amount;
        public final OnListener listener;

        public PayWindow(Context context, String amount, OnListener listener) {
            super(context);
            this.amount = amount;
            this.listener = listener;
        }

        @Override
        public int getLayoutId() {
            return R.layout.layout_pay_window;
        }

        @Override
        public void initViews() {
            ((TextView) findView(R.id.pay_window_tv_amount)).setText(context.getString(R.string.pay_window_amount, amount));
            findView(R.id.pay_window_tv_alipay).setOnClickListener(this);
            findView(R.id.pay_window_tv_wxpay).setOnClickListener(this);
            findView(R.id.pay_window_tv_cancel).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            dismiss();
            if (view.getId() == R.id.pay_window_tv_alipay) {
                listener.alipay();
            } else if (view.getId() == R.id.pay_window_tv_wxpay) {
                listener.weixinPay();
            }
        }
    }
}
