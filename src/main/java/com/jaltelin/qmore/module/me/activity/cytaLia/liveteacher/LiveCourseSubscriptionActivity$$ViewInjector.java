/*
 * Binds the course subscription screen's views to their fields and wires its two clickable rows.
 * inject looks up each required view by id in source, casts it to the field's type and stores it
 * on the target. It then sets click listeners on the date row and the language row, each built
 * from this injector and the target. reset nulls the five view fields so the activity stops
 * holding the views; the click listeners stay on the views themselves.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.live.subscription.LiveClickForwarder;
import app.live.subscription.LiveClickForwarderAlt;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.widget.fitViewPager.AutoFitViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class LiveCourseSubscriptionActivity$$ViewInjector<T extends LiveCourseSubscriptionActivity> implements ButterKnife.Injector<T>  {

    /**
     * findRequiredView names the field or method in its error, so a layout missing any of these
     * ids fails here rather than later with a null field.
     */
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_lecurter_course_appointment_tv_time, "field 'tvDate'"), R.id.live_lecurter_course_appointment_tv_time, "field 'tvDate'");
        target.tvLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.live_lecurter_course_appointment_tv_language, "field 'tvLanguage'"), R.id.live_lecurter_course_appointment_tv_language, "field 'tvLanguage'");
        target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout_live_lecurter_course_appointment, "field 'tabLayout'"), R.id.tabLayout_live_lecurter_course_appointment, "field 'tabLayout'");
        target.viewPager = (AutoFitViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager_live_lecurter_course_appointment, "field 'viewPager'"), R.id.viewpager_live_lecurter_course_appointment, "field 'viewPager'");
        target.recyclerViewFixed = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.live_lecurter_course_appointment_rv, "field 'recyclerViewFixed'"), R.id.live_lecurter_course_appointment_rv, "field 'recyclerViewFixed'");
        ((View) finder.findRequiredView(source, R.id.live_lecurter_course_appointment_rl_date, "method 'onViewClicked'")).setOnClickListener(new LiveClickForwarder(this, target));
        ((View) finder.findRequiredView(source, R.id.live_lecurter_course_appointment_rl_language, "method 'onViewClicked'")).setOnClickListener(new LiveClickForwarderAlt(this, target));
    }

    /**
     * Only the fields are cleared, undoing the assignments made in inject.
     */
    public void reset(T target) {
        target.tvDate = null;
        target.tvLanguage = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.recyclerViewFixed = null;
    }

}
