/*
 * Binds the tab strip and pager of TeacherWindowActivity into its fields and attaches click
 * listeners to the my-orders text and the back image, looking up all four views by id as required
 * views. Each of the two clickable views gets its own listener object, built from this injector
 * and the target activity. reset clears only the two fields; the listeners stay on their views.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.ui.order.listeners.TeacherWindowClickListenerOne;
import app.ui.order.listeners.TeacherWindowClickListenerTwo;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class TeacherWindowActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.order.TeacherWindowActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) (finder.findRequiredView(source, R.id.activity_teacher_window_tabLayout_title, "field 'tabLayout'"));
        target.tabLayout = finder.castView(view, R.id.activity_teacher_window_tabLayout_title, "field 'tabLayout'");
        view = (View) (finder.findRequiredView(source, R.id.activity_teacher_window_ViewPager, "field 'viewPager'"));
        target.viewPager = finder.castView(view, R.id.activity_teacher_window_ViewPager, "field 'viewPager'");
        // The view variable is reused here; the two click-target views are not kept in any field,
        // they only receive a listener.
        view = (View) (finder.findRequiredView(source, R.id.activity_teacher_window_tv_mine_order, "method 'onViewClicked'"));
        view.setOnClickListener(new TeacherWindowClickListenerOne(this, target));
        view = (View) (finder.findRequiredView(source, R.id.activity_teacher_window_iv_back, "method 'onViewClicked'"));
        view.setOnClickListener(new TeacherWindowClickListenerTwo(this, target));
    }

    @Override
    public void reset(T target) {
        target.tabLayout = null;
        target.viewPager = null;
    }
}
