/*
 * Binds the institution-detail screen's views to the fields of a MechanismMasterDetailActivity and
 * wires its navigation button. inject looks each view up by id and stores it on the target. reset
 * clears those same fields again. The activity's fields can only be used between these two calls.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.mechanism.courseonsale.listener.MechanismDetailClickListener;

import com.jaltelin.qmore.R;

/**
 * Each lookup uses findRequiredView, which fails if the id is absent. So the layout passed as
 * source must contain every id listed here, including the two looked up only into locals.
 */
public class MechanismMasterDetailActivity$$ViewInjector<T extends MechanismMasterDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * The order of lookups does not matter, since each pair of lines reuses the single view variable
   * and finishes with it before the next lookup.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_SmartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.activity_mechanism_master_detail_SmartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_xbanner, "field 'xBanner'");
    target.xBanner = finder.castView(view, R.id.activity_mechanism_master_detail_xbanner, "field 'xBanner'");
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_tv_mechanism_name, "field 'tvMechanismName'");
    target.tvMechanismName = finder.castView(view, R.id.activity_mechanism_master_detail_tv_mechanism_name, "field 'tvMechanismName'");
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_tv_distance, "field 'tvMechanismDistance'");
    target.tvMechanismDistance = finder.castView(view, R.id.activity_mechanism_master_detail_tv_distance, "field 'tvMechanismDistance'");
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_tv_mechanism_tel, "field 'tvMechanismTel'");
    target.tvMechanismTel = finder.castView(view, R.id.activity_mechanism_master_detail_tv_mechanism_tel, "field 'tvMechanismTel'");
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_tv_mechanism_address, "field 'tvMechanismAddr'");
    target.tvMechanismAddr = finder.castView(view, R.id.activity_mechanism_master_detail_tv_mechanism_address, "field 'tvMechanismAddr'");
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_tv_mechanism_Detail_introduce, "field 'tvMechanismDetailIntroduce'");
    target.tvMechanismDetailIntroduce = finder.castView(view, R.id.activity_mechanism_master_detail_tv_mechanism_Detail_introduce, "field 'tvMechanismDetailIntroduce'");
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_tv_mechanism_Teacher_strength, "field 'tvMechanismTeacherStrength'");
    // The result goes into a local rather than onto the target, so the activity has no field
    // holding this view and reset has nothing to clear for it.
    TextView teacherStrengthView = finder.castView(view, R.id.activity_mechanism_master_detail_tv_mechanism_Teacher_strength, "field 'tvMechanismTeacherStrength'");
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_rv_mechanism_teacher, "field 'rvMechanismTeachers'");
    target.rvMechanismTeachers = finder.castView(view, R.id.activity_mechanism_master_detail_rv_mechanism_teacher, "field 'rvMechanismTeachers'");
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_tv_mechanism_course_title, "field 'tvCourseTitle'");
    TextView courseTitleView = finder.castView(view, R.id.activity_mechanism_master_detail_tv_mechanism_course_title, "field 'tvCourseTitle'");
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_rv_mechanism_info, "field 'rvMechanismInfo'");
    target.rvMechanismInfo = finder.castView(view, R.id.activity_mechanism_master_detail_rv_mechanism_info, "field 'rvMechanismInfo'");
    // The navigation view is required here even though no field keeps it. The check ties the
    // layout to the click handler named in the description string.
    view = finder.findRequiredView(source, R.id.activity_mechanism_master_detail_iv_mechanism_navigation, "method 'onViewClicked'");
    // The listener receives both this injector and the target, so clicks can reach the activity's
    // onViewClicked-style handling without the activity holding the view.
    view.setOnClickListener(new MechanismDetailClickListener(this, target));
  }

  /**
   * Nulls exactly the nine fields that inject assigns. Any field added to inject should be added
   * here so the activity does not keep views past their lifetime.
   */
  @Override public void reset(T target) {
    target.smartRefreshLayout = null;
    target.xBanner = null;
    target.tvMechanismName = null;
    target.tvMechanismDistance = null;
    target.tvMechanismTel = null;
    target.tvMechanismAddr = null;
    target.tvMechanismDetailIntroduce = null;
    target.rvMechanismTeachers = null;
    target.rvMechanismInfo = null;
  }
}
