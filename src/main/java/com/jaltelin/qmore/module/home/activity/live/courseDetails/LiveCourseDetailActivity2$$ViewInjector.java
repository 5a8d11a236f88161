/*
 * Binds the course detail screen's views. inject looks up the status bar placeholder, back icon,
 * title container, tab bar, refresh layout and list by id, casting each to its field's type, and
 * attaches a click listener to the back frame. reset nulls the six stored fields again.
 */
package com.jaltelin.qmore.module.home.activity.live.courseDetails;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import app.live.course.detail.callback.ActivityClickListener;

import com.jaltelin.qmore.R;

public class LiveCourseDetailActivity2$$ViewInjector<T extends LiveCourseDetailActivity2>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // viewStatus is a plain View, so only the lookup is needed and no cast call.
        target.viewStatus = (View) finder.findRequiredView(
                source,
                R.id.activity_live_course_detail_detail2_view_status,
                "field 'viewStatus'");

        target.ivTitleBack = finder.castView((View) finder.findRequiredView(
                source,
                R.id.activity_live_course_detail_iv_titleBack,
                "field 'ivTitleBack'"),
                R.id.activity_live_course_detail_iv_titleBack, "field 'ivTitleBack'");

        // The back frame's view is held in a local because it is both cast and given the listener;
        // the description names the click handler, so a missing view reports it.
        View titleBackView = finder.findRequiredView(
                source,
                R.id.activity_live_course_fl_titleBack,
                "field 'flBack' and method 'onViewClicked'");
        FrameLayout flBack = finder.castView(titleBackView, R.id.activity_live_course_fl_titleBack, "field 'flBack'");
        // The listener is built from this binder and the target activity.
        titleBackView.setOnClickListener(new ActivityClickListener(this, target));

        target.llTitle = finder.castView((View) finder.findRequiredView(
                source,
                R.id.activity_live_course_fl_titleContainer,
                "field 'llTitle'"),
                R.id.activity_live_course_fl_titleContainer, "field 'llTitle'");
        target.tabLayout = finder.castView((View) finder.findRequiredView(
                source,
                R.id.activity_live_course_detail_tablayout,
                "field 'tabLayout'"),
                R.id.activity_live_course_detail_tablayout, "field 'tabLayout'");

        // The refresh layout and list come from the detail2 layout ids; a missing id makes inject
        // fail rather than leave a null field.
        target.smartRefreshLayout = finder.castView((View) finder.findRequiredView(
                source,
                R.id.activity_live_course_detail_detail2_SmartRefreshLayout,
                "field 'smartRefreshLayout'"),
                R.id.activity_live_course_detail_detail2_SmartRefreshLayout, "field 'smartRefreshLayout'");
        target.recyclerViewFixed = finder.castView(
                (View) finder.findRequiredView(source,
                        R.id.activity_live_course_detail_detail2_RecyclerViewFixed,
                        "field 'recyclerViewFixed'"),
                R.id.activity_live_course_detail_detail2_RecyclerViewFixed, "field 'recyclerViewFixed'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the six fields inject assigned, leaving the activity without these view
        // references until the next inject.
        target.viewStatus = null;
        target.ivTitleBack= null;
        target.llTitle= null;
        target.tabLayout= null;

        target.smartRefreshLayout= null;
        target.recyclerViewFixed= null;
    }
}
