/*
 * Requests the study summary for one appointment's time span and user when tapped, guarded by the
 * base single-click listener, and hands the response to SummaryCallback.
 */
package app.teaching.appointment;

import android.view.View;

import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import app.base.util.user.UserManager;
import app.net.ApiClient;
import app.ui.text.SafeClickListener;

public class SummaryClickListener extends SafeClickListener {

    /**
     * Package-private so SummaryCallback can reach the adapter's context.
     */
    final AssistantHistoryAdapter adapter;
    private final AppointmentinfoBean appointment;

    public SummaryClickListener(AssistantHistoryAdapter adapter, AppointmentinfoBean appointment) {
        super();
        this.adapter = adapter;
        this.appointment = appointment;
    }

    @Override
    public void onSingleClick(View v) {
        LoginResultEntity user = UserManager.getLoginResult();
        // The appointment's offset must be non-null, since it is unboxed to a float here.
        ApiClient.requestStudySummary(appointment.getStart_time(), appointment.getEnd_time(), user.getUserToken(),
                null, null, appointment.getUser_id(), appointment.getOffset().floatValue(),
                new SummaryCallback(this, null));
    }
}
