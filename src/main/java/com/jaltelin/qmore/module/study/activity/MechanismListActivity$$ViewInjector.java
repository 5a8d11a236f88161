/*
 * Binds the activity's flContainer to the container view with that id in the source.
 * findRequiredView reports a missing view with the field description, and reset nulls the field
 * again.
 */
package com.jaltelin.qmore.module.study.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class MechanismListActivity$$ViewInjector<T extends MechanismListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T activity, Object source) {
        activity.flContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_settle_mechanism_list_fl_container, "field 'flContainer'"), R.id.activity_settle_mechanism_list_fl_container, "field 'flContainer'");
    }

    @Override
    public void reset(T activity) {
        activity.flContainer = null;
    }
}
