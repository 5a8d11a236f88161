/*
 * Copies a toggle's checked state into the master info activity's self-modification flag.
 * MasterInfoSubmitter later reads that flag into the is_self_modification field of the profile it
 * sends.
 */
package app.mechanism.courseonsale.listener;

import android.widget.CompoundButton;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMasterInfoActivity;

public class InsertMasterInfoCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final InsertMasterInfoActivity activity;

    public InsertMasterInfoCheckedListener(InsertMasterInfoActivity insertMasterInfoActivity) {
        this.activity = insertMasterInfoActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        InsertMasterInfoActivity.setSelfModification(this.activity, isChecked);
    }
}
