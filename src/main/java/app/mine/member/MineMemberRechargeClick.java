/*
 * Opens RechargeRecordListActivity from MineMemberActivity on a single click, through the
 * activity's startActivity helper that takes a class.
 */
package app.mine.member;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.member.MineMemberActivity;
import com.jaltelin.qmore.module.me.activity.pay.RechargeRecordListActivity;

/**
 * describe:MineMemberActivity
 */
public class MineMemberRechargeClick extends SafeClickListener {
    public final MineMemberActivity activity;

    public MineMemberRechargeClick(MineMemberActivity target) {
        this.activity = target;
    }

    @Override
    public void onSingleClick(View view) {
        // The target is passed as a class, not an Intent.
        activity.startActivity(RechargeRecordListActivity.class);
    }
}
