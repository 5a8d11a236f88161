/*
 * Binds the work-experience form's views to CompanyExperienceActivity's fields by ButterKnife id
 * lookups, puts click listeners on the two date texts and the save text, and clears the fields
 * again in reset. findRequiredView fails with the given description when a view is missing, and
 * castView fails when the view has the wrong type.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.editinfo.experience.CompanyExperienceClickListener;
import app.editinfo.experience.CompanyExperienceClickListener2;
import app.editinfo.experience.CompanyExperienceClickListener3;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class CompanyExperienceActivity$$ViewInjector<T extends CompanyExperienceActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        target.etCompanyName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.company_experience_et_name, "field 'etCompanyName'"), R.id.company_experience_et_name, "field 'etCompanyName'");
        target.etIndustry = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.company_experience_et_industry, "field 'etIndustry'"), R.id.company_experience_et_industry, "field 'etIndustry'");
        target.etDuty = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.company_experience_et_duty, "field 'etDuty'"), R.id.company_experience_et_duty, "field 'etDuty'");
        // The start-time view is both a field and a click target, so one lookup into view serves
        // both; the end-time view below reuses the same local.
        view = (View) finder.findRequiredView(source, R.id.company_experience_tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = (TextView) finder.castView(view, R.id.company_experience_tv_start_time, "field 'tvStartTime'");
        // The listener gets this injector and the target; the description above names
        // onViewClicked as the method bound to this view.
        view.setOnClickListener(new CompanyExperienceClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.company_experience_tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = (TextView) finder.castView(view, R.id.company_experience_tv_end_time, "field 'tvEndTime'");
        view.setOnClickListener(new CompanyExperienceClickListener2(this, target));
        target.mSwitch = (CompoundButton) finder.castView((View) finder.findRequiredView(source, R.id.company_experience_switch, "field 'mSwitch'"), R.id.company_experience_switch, "field 'mSwitch'");
        ((View) finder.findRequiredView(source, R.id.company_experience_tv_save, "method 'onViewClicked'")).setOnClickListener(new CompanyExperienceClickListener3(this, target));
    }

    @Override
    public void reset(T target) {
        // Only fields are cleared. The save text has no field, and the listeners set in inject
        // stay on the views.
        target.etCompanyName = null;
        target.etIndustry = null;
        target.etDuty = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.mSwitch = null;
    }
}
