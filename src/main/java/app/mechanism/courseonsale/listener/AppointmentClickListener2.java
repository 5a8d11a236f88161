/*
 * Forwards a debounced click on a view of the master appointment screen to the activity's
 * onViewClicked, which chooses the action by the view it gets. DebouncingOnClickListener drops
 * taps that come before it re-enables clicks.
 */
package app.mechanism.courseonsale.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity;
import com.jaltelin.qmore.module.me.activity.mechanism.InsertMechanismMasterAppointmentActivity$$ViewInjector;

public class AppointmentClickListener2 extends DebouncingOnClickListener {
    public final InsertMechanismMasterAppointmentActivity activity;

    /**
     * Only the target activity is kept; the injector argument is not stored.
     */
    public AppointmentClickListener2(InsertMechanismMasterAppointmentActivity$$ViewInjector injector, InsertMechanismMasterAppointmentActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
