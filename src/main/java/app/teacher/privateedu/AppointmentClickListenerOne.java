/*
 * Debounced click handler for the single-assistant appointment screen: each click that passes the
 * debounce goes to the activity's onViewClicked along with the clicked view, so one activity
 * method can serve several bound controls.
 */
package app.teacher.privateedu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.userinfo.SingleAssistantAppointmentActivity;
import com.jaltelin.qmore.module.me.fragment.userinfo.SingleAssistantAppointmentActivity$$ViewInjector;

public class AppointmentClickListenerOne extends DebouncingOnClickListener {

    public final SingleAssistantAppointmentActivity activity;

    public AppointmentClickListenerOne(SingleAssistantAppointmentActivity$$ViewInjector injector, SingleAssistantAppointmentActivity singleAssistantAppointmentActivity) {
        this.activity = singleAssistantAppointmentActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
