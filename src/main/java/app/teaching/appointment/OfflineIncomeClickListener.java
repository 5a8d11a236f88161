/*
 * Opens the offline income detail screen for a single appointment when a row is clicked; the click
 * is delivered through SafeClickListener's onSingleClick.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismOfflineIncomeDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

/**
 * 打开机构线下收入详情
 */
public class OfflineIncomeClickListener extends SafeClickListener {
    /**
     * Both fields are fixed at construction; the adapter's context is used to start the screen.
     */
    public final IncomeAdapter incomeAdapter;
    public final AppointmentinfoBean appointmentinfo;

    public OfflineIncomeClickListener(IncomeAdapter incomeAdapter, AppointmentinfoBean appointmentinfo) {
        this.incomeAdapter = incomeAdapter;
        this.appointmentinfo = appointmentinfo;
    }

    @Override
    public void onSingleClick(View v) {
        // incomeAdapter.context must be a BaseActivity, or the cast throws. The detail screen
        // gets the appointment under the key "data".
        ((BaseActivity) incomeAdapter.context).startActivity(MechanismOfflineIncomeDetailActivity.class,new ExtraEntity("data",appointmentinfo));
    }
}
