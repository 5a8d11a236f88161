/*
 * Forwards each click that the debouncing base lets through to the activity's onViewClicked,
 * passing the clicked view. The injector argument is accepted but not kept; only the activity
 * reference is stored for later clicks.
 */
package app.teacher.privateedu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.userinfo.SingleAssistantAppointmentActivity;
import com.jaltelin.qmore.module.me.fragment.userinfo.SingleAssistantAppointmentActivity$$ViewInjector;

public class AppointmentClickListenerA extends DebouncingOnClickListener {

    public final SingleAssistantAppointmentActivity activity;

    public AppointmentClickListenerA(SingleAssistantAppointmentActivity$$ViewInjector target, SingleAssistantAppointmentActivity activity) {

        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
