/*
 * Binds the container layout that hosts the preference fragment into the activity's rlContainer
 * field on inject, and nulls it on reset so the activity holds no view after unbinding.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class PreferenceActivity$$ViewInjector<T extends PreferenceActivity> implements ButterKnife.Injector<T>
{

    @Override
    public void inject(ButterKnife.Finder finder, T activity, Object source)
    {
        activity.rlContainer = ((RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_preference_fl_container, "field 'rlContainer'"), R.id.activity_preference_fl_container, "field 'rlContainer'"));
    }

    @Override
    public void reset(T activity)
    {
        activity.rlContainer = null;
    }
}
