/*
 * Answers a confirm dialog by opening MineCatPayActivity from whatever activity ActivityHolder
 * reports as current; cancelling does nothing.
 */
package app.listener;

import android.content.Intent;

import app.base.util.ConfirmDialogListener;
import app.base.util.activity.ActivityHolder;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;
import com.jaltelin.qmore.module.mian.QmoreApplication;

/**
 * @apiNote 监听者对象
 */
public class PayConfirmListener implements ConfirmDialogListener {

    public PayConfirmListener(QmoreApplication application) {

    }

    /**
     * getCurrentActivity is read twice, once for the intent context and once to start it, with no
     * null check in either.
     */
    @Override
    public void okClicked() {
        // 打开支付页面
        ActivityHolder.instance.getCurrentActivity().startActivity(new Intent(ActivityHolder.instance.getCurrentActivity(), MineCatPayActivity.class));

    }

    @Override
    public void cancelClicked() {

    }

}
