/*
 * Forwards a debounced click to the appointment activity's onViewClicked, which branches on the
 * clicked view; the ButterKnife base class drops rapid repeat clicks before doClick runs.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationActivity$$ViewInjector;

public class AppointmentClickFirst extends DebouncingOnClickListener {
    public final AppointmentPrivateEducationActivity activity;

    public AppointmentClickFirst(AppointmentPrivateEducationActivity$$ViewInjector injector, AppointmentPrivateEducationActivity finder) {
        // Only the activity is kept; the injector argument is not stored.
        this.activity = finder;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
