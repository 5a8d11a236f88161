/*
 * Sends a debounced click to the appointment activity's shared onViewClicked handler;
 * ButterKnife's base class swallows rapid repeat clicks before doClick is called.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.AppointmentPrivateEducationActivity$$ViewInjector;

public class AppointmentClickThird extends DebouncingOnClickListener {
    public final AppointmentPrivateEducationActivity activity;

    public AppointmentClickThird(AppointmentPrivateEducationActivity$$ViewInjector injector, AppointmentPrivateEducationActivity finder) {
        // Only the activity is kept; the injector argument is not stored.
        this.activity = finder;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
