/*
 * Binds the school-experience form's views to SchoolExperienceActivity's fields by ButterKnife id
 * lookups, puts click listeners on the two date texts and the save text, and clears the fields
 * again in reset. findRequiredView fails with the given description when a view is missing.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.editinfo.experience.SchoolExperienceClickListener;
import app.editinfo.experience.SchoolExperienceClickListener2;
import app.editinfo.experience.SchoolExperienceClickListener3;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class SchoolExperienceActivity$$ViewInjector<T extends SchoolExperienceActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        target.etSchoolName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.school_experience_et_name, "field 'etSchoolName'"), R.id.school_experience_et_name, "field 'etSchoolName'");
        // The start-time view is both a field and a click target, so one lookup serves both; the
        // end-time view reuses the same local.
        view = (View) finder.findRequiredView(source, R.id.school_experience_tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.school_experience_tv_start_time, "field 'tvStartTime'");
        // The listener gets this injector and the target.
        view.setOnClickListener(new SchoolExperienceClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.school_experience_tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.school_experience_tv_end_time, "field 'tvEndTime'");
        view.setOnClickListener(new SchoolExperienceClickListener2(this, target));
        target.mSwitch = (CompoundButton) finder.castView((View) finder.findRequiredView(source, R.id.school_experience_switch, "field 'mSwitch'"), R.id.school_experience_switch, "field 'mSwitch'");
        ((View) finder.findRequiredView(source, R.id.school_experience_tv_save, "method 'onViewClicked'")).setOnClickListener(new SchoolExperienceClickListener3(this, target));
    }

    @Override
    public void reset(T target) {
        // Only the four fields are cleared. The save text has none, and the listeners stay on the
        // views.
        target.etSchoolName = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.mSwitch = null;
    }
}
