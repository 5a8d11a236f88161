/*
 * Binds the activity's tab layout and view pager to the views with those ids in the source.
 * findRequiredView reports a missing view with the given field description. reset nulls both
 * fields so the activity no longer holds them.
 */
package com.jaltelin.qmore.module.study.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class AppointmentPrivateEducationListActivity$$ViewInjector<T extends AppointmentPrivateEducationListActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T activity, Object source) {
        // The id and the field description are passed twice, once to look the view up and once to
        // cast it, so either failure names tabLayout.
        activity.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.appointment_private_education_list_tabLayout, "field 'tabLayout'"), R.id.appointment_private_education_list_tabLayout, "field 'tabLayout'");
        activity.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.appointment_private_education_list_viewpager, "field 'viewPager'"), R.id.appointment_private_education_list_viewpager, "field 'viewPager'");
    }

    @Override
    public void reset(T activity) {
        activity.tabLayout = null;
        activity.viewPager = null;
    }
}
