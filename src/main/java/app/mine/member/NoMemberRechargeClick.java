/*
 * Opens RechargeRecordListActivity from NoMemberActivity on a single click.
 */
package app.mine.member;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.member.NoMemberActivity;
import com.jaltelin.qmore.module.me.activity.pay.RechargeRecordListActivity;

public class NoMemberRechargeClick extends SafeClickListener {
    public final NoMemberActivity activity;

    public NoMemberRechargeClick(NoMemberActivity target) {
        this.activity = target;
    }

    @Override
    public void onSingleClick(View view) {
        // Uses the activity's startActivity helper, which takes a class rather than an Intent.
        activity.startActivity(RechargeRecordListActivity.class);
    }
}
