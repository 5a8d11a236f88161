/*
 * Opens the private appointment detail screen for one appointment when its view is tapped.
 * SafeClickListener routes the tap to onSingleClick, which casts the owning adapter's context to
 * BaseActivity and passes the stored bean under the "master_info" extra.
 */
package app.teaching.appointment;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.fennenex.PrivateAppointmentInfoActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.text.SafeClickListener;

public class AppointmentInfoClickListener extends SafeClickListener {
    public final AppointmentinfoBean appointmentInfo;
    public final PrivateEducationHistoryAdapter host;

    public AppointmentInfoClickListener(PrivateEducationHistoryAdapter assistantHistoryAdapter, AppointmentinfoBean appointmentInfo) {
        host = assistantHistoryAdapter;
        this.appointmentInfo = appointmentInfo;
    }

    @Override
    public void onSingleClick(View v) {
        // host.context must be a BaseActivity; any other Context makes this cast throw.
        BaseActivity activity = (BaseActivity) host.context;
        activity.startActivity(PrivateAppointmentInfoActivity.class,new ExtraEntity("master_info",appointmentInfo));
    }
}
