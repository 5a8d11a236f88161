/*
 * Binds the history-course fragment's views by resource ID. inject casts three required views into
 * the fragment's fields and sets click listeners, built from this injector and the fragment, on
 * three tab views. reset nulls the three fields and leaves the listeners in place.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import app.me.mechanism.schedule.HistoryCourseViewClickListener;
import app.me.mechanism.schedule.HistoryCourseViewClickListener2;
import app.me.mechanism.schedule.HistoryCourseViewClickListener3;

/**
 * T is bounded to HistoryCourseMechanismFragment so the public view fields can be assigned
 * directly.
 */
public class HistoryCourseMechanismFragment$$ViewInjector<T extends HistoryCourseMechanismFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T fragment, Object source) {
        // rlContainer is cast as a FrameLayout; showFragment uses its ID as the container for the
        // child fragment.
        fragment.llMechanism = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fm_course_table_mechanism_ll, "field 'llMechanism'"), R.id.fm_course_table_mechanism_ll, "field 'llMechanism'");
        fragment.tvStatistics = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.fm_course_table_mechanism_tv_mechanism_statistics, "field 'tvStatistics'"), R.id.fm_course_table_mechanism_tv_mechanism_statistics, "field 'tvStatistics'");
        fragment.rlContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fm_course_table_mechanism_rl_container, "field 'rlContainer'"), R.id.fm_course_table_mechanism_rl_container, "field 'rlContainer'");
        ((View) finder.findRequiredView(source, R.id.fm_course_table_mechanism_tv_private, "method 'onViewClicked'")).setOnClickListener(new HistoryCourseViewClickListener(this, fragment));
        ((View) finder.findRequiredView(source, R.id.fm_course_table_mechanism_tv_live, "method 'onViewClicked'")).setOnClickListener(new HistoryCourseViewClickListener2(this, fragment));
        ((View) finder.findRequiredView(source, R.id.fm_course_table_mechanism_tv_assistant, "method 'onViewClicked'")).setOnClickListener(new HistoryCourseViewClickListener3(this, fragment));
    }

    @Override
    public void reset(T fragment) {
        // After reset, onViewClicked and switchType would throw on rlContainer.getId(), since
        // neither of them checks it.
        fragment.llMechanism = null;
        fragment.tvStatistics = null;
        fragment.rlContainer = null;
    }
}
