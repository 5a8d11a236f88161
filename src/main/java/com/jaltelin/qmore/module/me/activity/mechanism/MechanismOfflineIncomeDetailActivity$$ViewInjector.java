/*
 * Binds the offline-income detail screen's nine views to a MechanismOfflineIncomeDetailActivity.
 * inject looks each one up by id and assigns it to the matching field, and reset nulls the same
 * nine fields.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

/**
 * The ids come from an activity_private_income_detail prefix while the target is the institution
 * offline-income screen. So that screen's layout must declare these exact ids, or findRequiredView
 * fails.
 */
public class MechanismOfflineIncomeDetailActivity$$ViewInjector<T extends MechanismOfflineIncomeDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * No click handlers are wired here; every lookup only feeds a field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_private_income_detail_tv_Earnings, "field 'tvEarnings'");
    target.tvEarnings = finder.castView(view, R.id.activity_private_income_detail_tv_Earnings, "field 'tvEarnings'");
    view = finder.findRequiredView(source, R.id.activity_private_income_detail_tv_Earnings_state, "field 'tvEarningsStatus'");
    target.tvEarningsStatus = finder.castView(view, R.id.activity_private_income_detail_tv_Earnings_state, "field 'tvEarningsStatus'");
    view = finder.findRequiredView(source, R.id.activity_private_income_detail_tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.activity_private_income_detail_tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.activity_private_income_detail_iv_student_head, "field 'ivStudentHead'");
    target.ivStudentHead = finder.castView(view, R.id.activity_private_income_detail_iv_student_head, "field 'ivStudentHead'");
    view = finder.findRequiredView(source, R.id.activity_private_income_detail_tv_category, "field 'tvCategory'");
    target.tvCategory = finder.castView(view, R.id.activity_private_income_detail_tv_category, "field 'tvCategory'");
    view = finder.findRequiredView(source, R.id.activity_private_income_detail_tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.activity_private_income_detail_tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.activity_private_income_detail_tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.activity_private_income_detail_tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.activity_private_income_detail_tv_Order_number, "field 'tvOrderNumber'");
    target.tvOrderNumber = finder.castView(view, R.id.activity_private_income_detail_tv_Order_number, "field 'tvOrderNumber'");
    view = finder.findRequiredView(source, R.id.activity_private_income_detail_tv_beizhu, "field 'tvBeiZhu'");
    target.tvBeiZhu = finder.castView(view, R.id.activity_private_income_detail_tv_beizhu, "field 'tvBeiZhu'");
  }

  /**
   * Clears the same nine fields inject sets, so the activity should not touch its views after this
   * runs.
   */
  @Override public void reset(T target) {
    target.tvEarnings = null;
    target.tvEarningsStatus = null;
    target.tvStudentName = null;
    target.ivStudentHead = null;
    target.tvCategory = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvOrderNumber = null;
    target.tvBeiZhu = null;
  }
}
