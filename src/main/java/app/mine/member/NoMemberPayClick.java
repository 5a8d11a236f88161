/*
 * Opens the payment-method window for the chosen card. If no card is chosen, it shows a toast
 * asking the user to pick a member type first.
 */
package app.mine.member;

import android.view.View;

import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.member.NoMemberActivity;
import com.tencent.qcloud.tim.liteavsdk.pay.PayUtils;

import app.common.CommonUtils;

/**
 * describe:click for pay with alipay or wechat
 */
public class NoMemberPayClick extends SafeClickListener {
    public final NoMemberActivity activity;

    public NoMemberPayClick(NoMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // A card is stored when a row is tapped in the card list.
        if (NoMemberActivity.getCardEntity(activity) == null) {
            CommonUtils.showToast(activity, R.string.please_select_member_type, activity);
            return;
        }

        // The amount shown is the card's discount amount passed through JsonUtils.formatAmount and
        // turned into a string; the listener holds this click so it can reach the activity.
        PayUtils.popPayWindow(activity, String.valueOf(
                JsonUtils.formatAmount(NoMemberActivity.getCardEntity(activity).getDiscount_amout())),
                new NoMemberPayListener(this));
    }
}
