/*
 * Binds the update-appointment screen's views to the activity through ButterKnife. inject looks up
 * each view by resource id, casts it into the matching public field on the target, and attaches
 * click listeners to the date text and the label-type row. reset clears the six view fields again.
 * inject must run before the activity touches those fields.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.cytalia.callbacks.UpdateAppointmentClickListener;
import app.cytalia.callbacks.UpdateAppointmentTapListener;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.widget.fitViewPager.AutoFitViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class UpdateAppointmentCourseActivity$$ViewInjector<T extends UpdateAppointmentCourseActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names the field and the handler bound to this id, so ButterKnife
        // can report which binding failed if the view is absent.
        view = (View) finder.findRequiredView(source, R.id.course_appointment_tv_time, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = (TextView) finder.castView(view, R.id.course_appointment_tv_time, "field 'tvDate'");
        // The date view is both stored and made clickable. Its listener gets this injector and the
        // target activity.
        view.setOnClickListener(new UpdateAppointmentClickListener(this, target));
        target.tvLabelType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.course_appointment_tv_label_type, "field 'tvLabelType'"), R.id.course_appointment_tv_label_type, "field 'tvLabelType'");
        target.tvLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.course_appointment_tv_label, "field 'tvLabel'"), R.id.course_appointment_tv_label, "field 'tvLabel'");
        target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tabLayout_course_appointment, "field 'tabLayout'"), R.id.tabLayout_course_appointment, "field 'tabLayout'");
        target.viewPager = (AutoFitViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager_course_appointment, "field 'viewPager'"), R.id.viewpager_course_appointment, "field 'viewPager'");
        target.recyclerViewFixed = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.rv_course_appointment, "field 'recyclerViewFixed'"), R.id.rv_course_appointment, "field 'recyclerViewFixed'");

        ((View) finder.findRequiredView(source, R.id.course_appointment_rl_label_type, "method 'onViewClicked'")).setOnClickListener(new UpdateAppointmentTapListener(this, target));

    }

    @Override
    public void reset(T target) {
        // Only the six view fields are cleared. The click listeners attached in inject stay on
        // their views.
        target.tvDate = null;
        target.tvLabelType = null;
        target.tvLabel = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.recyclerViewFixed = null;

    }
}
