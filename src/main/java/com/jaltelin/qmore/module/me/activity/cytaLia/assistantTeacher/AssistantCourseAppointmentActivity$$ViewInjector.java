/*
 * Binds the appointment activity's views to its public fields and attaches click handling to two
 * rows. Each field is looked up by id in source with finder.findRequiredView, then cast to the
 * field's type with finder.castView; the quoted text names the field or method so that a failed
 * lookup or cast reports which one. The date row and the label-type row each get their own click
 * forwarder, built from this injector and the target. reset clears the same seven fields that
 * inject fills.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia.assistantTeacher;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.assistant.appointment.AssistantClickForwarder;
import app.assistant.appointment.AssistantClickForwarderAlt;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.widget.fitViewPager.AutoFitViewPager;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

/**
 * The type parameter lets one injector serve the activity and any subclass of it. The fields are
 * assigned directly, so they must stay visible to this class.
 */
public class AssistantCourseAppointmentActivity$$ViewInjector<T extends AssistantCourseAppointmentActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for each lookup before it is cast and stored.
        View view;
        // The id and the description are repeated in both calls, so a failure in either step
        // reports the same field.
        view = (View) finder.findRequiredView(source, R.id.course_appointment_tv_time, "field 'tvDate'");
        target.tvDate = (TextView) finder.castView(view, R.id.course_appointment_tv_time, "field 'tvDate'");
        view = (View) finder.findRequiredView(source, R.id.course_appointment_ll_label, "field 'llTitle'");
        target.llTitle = (LinearLayout) finder.castView(view, R.id.course_appointment_ll_label, "field 'llTitle'");
        view = (View) finder.findRequiredView(source, R.id.course_appointment_tv_label_type, "field 'tvLabelType'");
        target.tvLabelType = (TextView) finder.castView(view, R.id.course_appointment_tv_label_type, "field 'tvLabelType'");
        view = (View) finder.findRequiredView(source, R.id.course_appointment_tv_label, "field 'tvLabel'");
        target.tvLabel = (TextView) finder.castView(view, R.id.course_appointment_tv_label, "field 'tvLabel'");
        view = (View) finder.findRequiredView(source, R.id.tabLayout_course_appointment, "field 'tabLayout'");
        target.tabLayout = (TabLayout) finder.castView(view, R.id.tabLayout_course_appointment, "field 'tabLayout'");
        view = (View) finder.findRequiredView(source, R.id.viewpager_course_appointment, "field 'viewPager'");
        // The view found at this id must be an AutoFitViewPager, or the cast fails.
        target.viewPager = (AutoFitViewPager) finder.castView(view, R.id.viewpager_course_appointment, "field 'viewPager'");
        view = (View) finder.findRequiredView(source, R.id.rv_course_appointment, "field 'recyclerViewFixed'");
        target.recyclerViewFixed = (RecyclerViewFixed) finder.castView(view, R.id.rv_course_appointment, "field 'recyclerViewFixed'");
        ((View) finder.findRequiredView(source, R.id.course_appointment_rl_date, "method 'onViewClicked'")).setOnClickListener(new AssistantClickForwarder(this, target));
        ((View) finder.findRequiredView(source, R.id.course_appointment_rl_label_type, "method 'onViewClicked'")).setOnClickListener(new AssistantClickForwarderAlt(this, target));
    }

    /**
     * Only the seven view fields are cleared. The listeners set on the two clickable rows stay
     * attached to their views.
     */
    @Override
    public void reset(T target) {
        target.tvDate = null;
        target.llTitle = null;
        target.tvLabelType = null;
        target.tvLabel = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.recyclerViewFixed = null;
    }
}
