/*
 * Passes a debounced click on the private-education detail screen to the activity's onViewClicked
 * handler; the ButterKnife base class filters quick repeat clicks.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity$$ViewInjector;

public class PrivateEducationClickFirst extends DebouncingOnClickListener {
    public final UserPrivateEducationDetailActivity activity;

    public PrivateEducationClickFirst(UserPrivateEducationDetailActivity$$ViewInjector injector, UserPrivateEducationDetailActivity finder) {
        // Only the activity is kept; the injector argument is not stored.
        this.activity = finder;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
