/*
 * Debounced listener that hands each accepted click, with its view, to onViewClicked on the
 * lecturer detail activity.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity$$ViewInjector;

public class LecturerDetailClickListenerE extends DebouncingOnClickListener {
    public final UserLiveClassLecturerDetailActivity activity;

    /**
     * The view injector argument is dropped. The activity is the single target every click is
     * routed to.
     */
    public LecturerDetailClickListenerE(UserLiveClassLecturerDetailActivity$$ViewInjector viewInjector, UserLiveClassLecturerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Taps filtered out by the DebouncingOnClickListener base class never reach this call, so
        // a fast double tap reaches the activity once.
        activity.onViewClicked(view);
    }
}
