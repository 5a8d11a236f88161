/*
 * Tap handler for a payment-ranking avatar. In onSingleClick it opens FriendInformationActivity
 * for the payer's user id, using the adapter's context.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.pelvelin.base_lib.model.personal.PaymentRankingModel;

import app.ui.text.SafeClickListener;

/**
 * 进入用户个人主页
 */
public class UserProfileClickListener extends SafeClickListener {
    public final PaymentRankingAdapter adapter;
    public final PaymentRankingModel.PaymentRankingEntity.MapBean.PayinfoBean payinfo;

    public UserProfileClickListener(PaymentRankingAdapter adapter, PaymentRankingModel.PaymentRankingEntity.MapBean.PayinfoBean payinfo) {
        this.adapter = adapter;
        this.payinfo = payinfo;
    }

    @Override
    public void onSingleClick(View view) {
        // payinfo is the one captured when the row was bound, not re-read at tap time.
        FriendInformationActivity.start(adapter.context, payinfo.getUser_id());
    }
}
