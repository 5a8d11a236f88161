/*
 * Binds the activity's rlContainer to the view with id activity_chat_container in the source.
 * findRequiredView reports a missing view with the field description, and reset nulls the field.
 */
package com.jaltelin.qmore.module.study.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class NearPrivateEducationListActivity$$ViewInjector<T extends NearPrivateEducationListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T activity, Object source) {
        activity.rlContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_chat_container, "field 'rlContainer'"), R.id.activity_chat_container, "field 'rlContainer'");
    }

    @Override
    public void reset(T activity) {
        activity.rlContainer = null;
    }
}
