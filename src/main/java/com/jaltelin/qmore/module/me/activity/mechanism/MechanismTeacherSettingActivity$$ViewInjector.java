/*
 * Binds the teacher-setting screen for ButterKnife. inject looks up the course title and teacher
 * text views by id, casts them and stores them on the activity. It then attaches one listener
 * class to the teacher row and another to the commit button, each built from this injector and the
 * target. reset clears only the two text fields, and the listeners stay on their views.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.mechanism.courseonsale.listener.MechanismTeacherSettingClickListener;
import app.mechanism.courseonsale.listener.MechanismTeacherSettingClickListener2;

import com.jaltelin.qmore.R;

public class MechanismTeacherSettingActivity$$ViewInjector<T extends MechanismTeacherSettingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout, and the quoted string
        // only names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.activity_mechanism_teacher_setting_tv_course, "field 'tvTitle'");
        target.tvTitle = (TextView) finder.castView(view, R.id.activity_mechanism_teacher_setting_tv_course, "field 'tvTitle'");
        view = (View) finder.findRequiredView(source, R.id.activity_mechanism_teacher_setting_tv_teacher, "field 'tvTeacher'");
        target.tvTeacher = (TextView) finder.castView(view, R.id.activity_mechanism_teacher_setting_tv_teacher, "field 'tvTeacher'");
        ((View) finder.findRequiredView(source, R.id.activity_mechanism_teacher_setting_ll_teacher, "method 'onViewClicked'")).setOnClickListener(new MechanismTeacherSettingClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.activity_mechanism_teacher_setting_tv_commit, "method 'onViewClicked'")).setOnClickListener(new MechanismTeacherSettingClickListener2(this, target));
    }

    @Override
    public void reset(T target) {
        target.tvTitle = null;
        target.tvTeacher = null;
    }
}
