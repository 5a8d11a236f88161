/*
 * Binds twelve fields of MechanismManagementActivity to views in its layout, and clears them
 * again, through ButterKnife's Injector contract. inject looks up each id in source through the
 * Finder and casts the view to the field's declared type. It then assigns the view to the target.
 * reset nulls the same twelve fields. The activity must not read any of these fields before inject
 * has run or after reset has cleared them.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

/**
 * The type parameter is bounded by the activity, so the injector also accepts its subclasses and
 * can reach their public view fields directly.
 */
public class MechanismManagementActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.mechanism.MechanismManagementActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Each statement first requires the view with this id to exist in source and then casts it.
    // The quoted field description is handed to both steps, so a missing or wrongly typed view can
    // be reported against the named field.
    target.tvMechanismName = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_mechanism_name, "field 'tvMechanismName'"), R.id.activity_mechanism_management_tv_mechanism_name, "field 'tvMechanismName'");
    target.tvMechanismId = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_mechanism_id, "field 'tvMechanismId'"), R.id.activity_mechanism_management_tv_mechanism_id, "field 'tvMechanismId'");
    target.tvCourseNumOnSale = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_courses_on_sale, "field 'tvCourseNumOnSale'"), R.id.activity_mechanism_management_tv_courses_on_sale, "field 'tvCourseNumOnSale'");
    target.tvTeacherStrength = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_teacher_strength, "field 'tvTeacherStrength'"), R.id.activity_mechanism_management_tv_teacher_strength, "field 'tvTeacherStrength'");
    target.tvTodayEarnings = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_today_earnings, "field 'tvTodayEarnings'"), R.id.activity_mechanism_management_tv_today_earnings, "field 'tvTodayEarnings'");
    target.tvAccumulatedIncome = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_accumulated_income, "field 'tvAccumulatedIncome'"), R.id.activity_mechanism_management_tv_accumulated_income, "field 'tvAccumulatedIncome'");
    target.tvClasssToday = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_classes_today, "field 'tvClasssToday'"), R.id.activity_mechanism_management_tv_classes_today, "field 'tvClasssToday'");
    target.tvClasssToBeAttended = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_Classes_to_be_attended, "field 'tvClasssToBeAttended'"), R.id.activity_mechanism_management_tv_Classes_to_be_attended, "field 'tvClasssToBeAttended'");
    target.tvHistoryCount = (android.widget.TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_Classes_to_total_number_of_classes, "field 'tvHistoryCount'"), R.id.activity_mechanism_management_tv_Classes_to_total_number_of_classes, "field 'tvHistoryCount'");
    // The logo is cast to the base library's CircleImageView, so the layout must declare that
    // widget type under this id, not a plain ImageView.
    target.ivMechanismLogo = (com.pelvelin.base_lib.ui.widget.CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_iv_mechanism_logo, "field 'ivMechanismLogo'"), R.id.activity_mechanism_management_iv_mechanism_logo, "field 'ivMechanismLogo'");
    // The tab layout and the pager are only bound here; they are linked later by the activity's
    // setupTabs or rebuildTabs.
    target.tabLayout = (com.google.android.material.tabs.TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_mechanism_tabLayout, "field 'tabLayout'"), R.id.activity_mechanism_management_tv_mechanism_tabLayout, "field 'tabLayout'");
    target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.activity_mechanism_management_tv_mechanism_viewpager, "field 'viewPager'"), R.id.activity_mechanism_management_tv_mechanism_viewpager, "field 'viewPager'");
  }

  @Override
  public void reset(T target) {
    // reset drops every view reference bound by inject, in the same field order, so the target no
    // longer holds these views.
    target.tvMechanismName = null;
    target.tvMechanismId = null;
    target.tvCourseNumOnSale = null;
    target.tvTeacherStrength = null;
    target.tvTodayEarnings = null;
    target.tvAccumulatedIncome = null;
    target.tvClasssToday = null;
    target.tvClasssToBeAttended = null;
    target.tvHistoryCount = null;
    target.ivMechanismLogo = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
