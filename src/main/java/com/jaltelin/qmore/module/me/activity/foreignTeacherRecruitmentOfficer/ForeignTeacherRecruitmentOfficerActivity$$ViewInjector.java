/*
 * Binds the recruitment officer screen's views and clicks from source onto the target activity.
 * inject finds each required view by its id, casts it to the field's type and stores it; when a
 * required view is missing, ButterKnife reports the description string that names the field or
 * method. Clicks on the continue-recruitment view and on the withdrawn view get listeners that are
 * built from this injector and the target. reset nulls the same seven fields but leaves the click
 * listeners on the views.
 */
package com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.me.foreignteacher.click.ForeignTeacherClickListener;
import app.me.foreignteacher.click.ForeignTeacherClickListener2;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class ForeignTeacherRecruitmentOfficerActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.foreignTeacherRecruitmentOfficer.ForeignTeacherRecruitmentOfficerActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Every binding passes the id twice, once to find the view and once to cast it, so both
        // ids must change together.
        target.tvTotal_return_dividend = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_tv_Total_return_dividend, "field 'tvTotal_return_dividend'"), R.id.activity_foreign_teacher_recruitment_officer_tv_Total_return_dividend, "field 'tvTotal_return_dividend'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_tv_time, "field 'tvTime'"), R.id.activity_foreign_teacher_recruitment_officer_tv_time, "field 'tvTime'");
        target.tvTeacherNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_tv_teacherNum, "field 'tvTeacherNum'"), R.id.activity_foreign_teacher_recruitment_officer_tv_teacherNum, "field 'tvTeacherNum'");
        // The view is kept in a local because it is used twice: it is cast into the field, and it
        // gets the click listener below.
        View view = (View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_tv_continue_recruitment, "field 'tvcontinue_recruitment' and method 'onViewClicked'");
        target.tvcontinue_recruitment = (TextView) finder.castView(view, R.id.activity_foreign_teacher_recruitment_officer_tv_continue_recruitment, "field 'tvcontinue_recruitment'");
        // The listener receives both the injector and the target activity; the withdrawn view
        // below gets a separate listener class built the same way.
        view.setOnClickListener(new ForeignTeacherClickListener(this, target));
        target.rvTeacher = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_rv_teacher, "field 'rvTeacher'"), R.id.activity_foreign_teacher_recruitment_officer_rv_teacher, "field 'rvTeacher'");
        target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_TabLayout, "field 'tabLayout'"), R.id.activity_foreign_teacher_recruitment_officer_TabLayout, "field 'tabLayout'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_viewpager, "field 'viewPager'"), R.id.activity_foreign_teacher_recruitment_officer_viewpager, "field 'viewPager'");
        ((View) finder.findRequiredView(source, R.id.activity_foreign_teacher_recruitment_officer_tv_withdrawn, "method 'onViewClicked'")).setOnClickListener(new ForeignTeacherClickListener2(this, target));
    }

    @Override
    public void reset(T target) {
        // The activity null-checks these fields before it writes data to them, because after reset
        // they are null.
        target.tvTotal_return_dividend = null;
        target.tvTime = null;
        target.tvTeacherNum = null;
        target.tvcontinue_recruitment = null;
        target.rvTeacher = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
