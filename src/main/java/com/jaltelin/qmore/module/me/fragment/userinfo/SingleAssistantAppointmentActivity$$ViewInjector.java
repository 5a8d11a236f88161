/*
 * Connects the appointment activity's layout to its fields and click handling. inject looks up
 * each view by resource id with findRequiredView, so a layout that lacks any of these ids stops
 * injection with an error instead of leaving a null field. It fills the five text-view fields on
 * the target first. It then puts one listener on each of four clickable views: the theme row, the
 * language row, cancel and confirm. reset clears only the text-view fields.
 */
package com.jaltelin.qmore.module.me.fragment.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.teacher.privateedu.AppointmentClickListenerA;
import app.teacher.privateedu.AppointmentClickListenerB;
import app.teacher.privateedu.AppointmentClickListenerOne;
import app.teacher.privateedu.AppointmentClickListenerTwo;

import com.jaltelin.qmore.R;

public class SingleAssistantAppointmentActivity$$ViewInjector<T extends SingleAssistantAppointmentActivity> implements ButterKnife.Injector<T> {


    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // castView also checks that the found view is a TextView, so a view of another type under
        // this id fails here rather than at a later cast in the activity.
        target.tvTeacherName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_assistant_appoinntment_tv_teacherName, "field 'tvTeacherName'"), R.id.single_assistant_appoinntment_tv_teacherName, "field 'tvTeacherName'");
        target.tvTheme = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_assistant_appoinntment_tv_theme, "field 'tvTheme'"), R.id.single_assistant_appoinntment_tv_theme, "field 'tvTheme'");
        target.tvLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_assistant_appoinntment_tv_language, "field 'tvLanguage'"), R.id.single_assistant_appoinntment_tv_language, "field 'tvLanguage'");
        target.tvDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_assistant_appoinntment_tv_date, "field 'tvDate'"), R.id.single_assistant_appoinntment_tv_date, "field 'tvDate'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.single_assistant_appoinntment_tv_time, "field 'tvTime'"), R.id.single_assistant_appoinntment_tv_time, "field 'tvTime'");

        // One local variable is reused for all four clickable views, and none of them is stored on
        // the target. The target can reach them only through the View argument its click handling
        // receives.
        View view;
        view = (View) finder.findRequiredView(source, R.id.single_assistant_appoinntment_ll_theme, "method 'onViewClicked'");
        // Each listener gets both this injector and the target, and each of the four views gets
        // its own listener class.
        view.setOnClickListener(
                new AppointmentClickListenerA(this, target)
        );
        view = (View) finder.findRequiredView(source, R.id.single_assistant_appoinntment_ll_language, "method 'onViewClicked'");
        view.setOnClickListener(
                new AppointmentClickListenerB(this, target)
        );
        view = (View) finder.findRequiredView(source, R.id.single_assistant_appoinntment_tv_cancel, "method 'onViewClicked'");
        view.setOnClickListener(
                new AppointmentClickListenerOne(this, target)
        );
        view = (View) finder.findRequiredView(source, R.id.single_assistant_appoinntment_tv_sure, "method 'onViewClicked'");
        view.setOnClickListener(
                new AppointmentClickListenerTwo(this, target)
        );
    }

    /**
     * Only the five injected fields are set to null. The click listeners stay on their views and
     * keep their reference to the target.
     */
    @Override
    public void reset(T target) {

        target.tvTeacherName = null;
        target.tvTheme = null;
        target.tvLanguage = null;
        target.tvDate = null;
        target.tvTime = null;
    }
}
