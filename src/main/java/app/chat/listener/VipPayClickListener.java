/*
 * Opens VipMemberPayActivity from the friend profile screen on a single click, using the
 * activity's own startActivity overload that takes a class.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.me.activity.pay.VipMemberPayActivity;

import app.ui.text.SafeClickListener;

/**
 * 包月支付点击
 */
public class VipPayClickListener extends SafeClickListener {

    public final FriendInformationActivity activity;

    public VipPayClickListener(FriendInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        activity.startActivity(VipMemberPayActivity.class);
    }
}
