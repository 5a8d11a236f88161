/*
 * Forwards a debounced click on the appointment success screen to that activity's onViewClicked,
 * which picks the action by view; ButterKnife's base class drops rapid repeat clicks before
 * doClick runs.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationSuccessActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationSuccessActivity$$ViewInjector;

public class AppointmentSuccessClickFirst extends DebouncingOnClickListener {
    public final AppointmentPrivateEducationSuccessActivity activity;

    public AppointmentSuccessClickFirst(AppointmentPrivateEducationSuccessActivity$$ViewInjector injector, AppointmentPrivateEducationSuccessActivity finder) {
        // Only the activity is kept; the injector argument is not stored.
        this.activity = finder;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
