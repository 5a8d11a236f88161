/*
 * Binds the tab layout and view pager fields of CytaLiaMsgActivity. inject finds each view by its
 * id in the source, casts it to the field's type and assigns it to the target. reset sets both
 * fields back to null. findRequiredView fails when the id is missing, and the quoted field name is
 * used in that error message.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

/**
 * CytaLiaMsgActivity$$ViewInjector
 */
public class CytaLiaMsgActivity$$ViewInjector<T extends CytaLiaMsgActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // R.id.activity_study_center_message_tabLayout TabLayout
        view = finder.findRequiredView(source, R.id.activity_study_center_message_tabLayout, "field 'tabLayout'");
        // castView checks the found view against the declared TabLayout field before the
        // assignment.
        target.tabLayout = finder.castView(view, R.id.activity_study_center_message_tabLayout, "field 'tabLayout'");
        // R.id.activity_study_center_message_vp ViewPager
        view = finder.findRequiredView(source, R.id.activity_study_center_message_vp, "field 'viewPager'");
        // The pager is bound the same way. CytaLiaMsgActivity.initData uses both fields, so
        // binding has to happen before that call.
        target.viewPager = finder.castView(view, R.id.activity_study_center_message_vp, "field 'viewPager'");
    }

    @Override
    public void reset(T target) {
        // R.id.activity_study_center_message_tabLayout TabLayout
        target.tabLayout = null;
        // R.id.activity_study_center_message_vp ViewPager
        target.viewPager = null;
    }
}
