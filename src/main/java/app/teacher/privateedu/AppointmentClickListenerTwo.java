/*
 * A second debounced click handler for the same appointment activity, behaving exactly like the
 * first: it keeps only the activity reference and passes every accepted click, with its view, to
 * onViewClicked.
 */
package app.teacher.privateedu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.userinfo.SingleAssistantAppointmentActivity;
import com.jaltelin.qmore.module.me.fragment.userinfo.SingleAssistantAppointmentActivity$$ViewInjector;

public class AppointmentClickListenerTwo extends DebouncingOnClickListener {

    public final SingleAssistantAppointmentActivity activity;

    public AppointmentClickListenerTwo(SingleAssistantAppointmentActivity$$ViewInjector injector, SingleAssistantAppointmentActivity singleAssistantAppointmentActivity) {
        this.activity = singleAssistantAppointmentActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
