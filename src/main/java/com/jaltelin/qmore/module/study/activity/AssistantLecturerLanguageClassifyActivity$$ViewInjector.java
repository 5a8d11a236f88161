/*
 * Binds the activity's tab layout and view pager by id. It also attaches a
 * LanguageClassifyClickListener, built from this injector and the activity, to the add icon. reset
 * nulls only the two fields, and the click listener stays on the icon view.
 */
package com.jaltelin.qmore.module.study.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import study.handlers.LanguageClassifyClickListener;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class AssistantLecturerLanguageClassifyActivity$$ViewInjector<T extends AssistantLecturerLanguageClassifyActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T activity, Object source) {
        activity.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.study_assistant_lecturer_language_classify_tablayout_languages, "field 'mTabLayout'"), R.id.study_assistant_lecturer_language_classify_tablayout_languages, "field 'mTabLayout'");
        activity.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.study_assistant_lecturer_language_classify_viewpager_languages, "field 'mViewPager'"), R.id.study_assistant_lecturer_language_classify_viewpager_languages, "field 'mViewPager'");
        ((View) finder.findRequiredView(source, R.id.study_assistant_lecturer_language_classify_iv_add, "method 'onViewClicked'")).setOnClickListener(new LanguageClassifyClickListener(this, activity));
    }

    @Override
    public void reset(T activity) {
        activity.mTabLayout = null;
        activity.mViewPager = null;
    }
}
