/*
 * Forwards a debounced click on the private-education detail screen to its onViewClicked, which
 * branches on the view; ButterKnife's base class drops rapid repeats first.
 */
package app.lecturer.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity$$ViewInjector;

public class PrivateEducationClickFifth extends DebouncingOnClickListener {
    public final UserPrivateEducationDetailActivity activity;

    public PrivateEducationClickFifth(UserPrivateEducationDetailActivity$$ViewInjector injector, UserPrivateEducationDetailActivity finder) {
        // Only the activity is kept; the injector argument is not stored.
        this.activity = finder;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
