/*
 * Binds the income list fragment's four views by id into its public fields, and gives each of the
 * four tab views its own click listener object. reset clears the field references so the fragment
 * no longer holds those views.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.view.View;

import butterknife.ButterKnife;

import app.me.mechanism.schedule.MechanismIncomeViewClickListener;
import app.me.mechanism.schedule.MechanismIncomeViewClickListener2;
import app.me.mechanism.schedule.MechanismIncomeViewClickListener3;
import app.me.mechanism.schedule.MechanismIncomeViewClickListener4;

import com.jaltelin.qmore.R;

public class MechanismIncomeListFragment$$ViewInjector<T extends MechanismIncomeListFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, which fails with an error quoting the field or method
   * description if the id is absent. The inflated layout must therefore contain all eight ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_income_list_tv_mechanism_statistics, "field 'tvMechanismStatistics'");
    target.tvMechanismStatistics = finder.castView(view, R.id.fragment_income_list_tv_mechanism_statistics, "field 'tvMechanismStatistics'");
    view = finder.findRequiredView(source, R.id.fragment_income_list_ll, "field 'llIncomeSwitchController'");
    target.llIncomeSwitchController = finder.castView(view, R.id.fragment_income_list_ll, "field 'llIncomeSwitchController'");
    view = finder.findRequiredView(source, R.id.fragment_income_list_fl_container, "field 'flContainer'");
    target.flContainer = finder.castView(view, R.id.fragment_income_list_fl_container, "field 'flContainer'");
    view = finder.findRequiredView(source, R.id.fragment_income_list_tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.fragment_income_list_tv_date, "field 'tvDate'");
    // The four tab ids are looked up only to receive listener objects, each given this injector
    // and the target fragment. No field keeps these views, and the ids are the same set the
    // fragment's onViewClicked switches on.
    view = finder.findRequiredView(source, R.id.fragment_income_list_tv_live, "method 'onViewClicked'");
    view.setOnClickListener(new MechanismIncomeViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.fragment_income_list_tv_private, "method 'onViewClicked'");
    view.setOnClickListener(new MechanismIncomeViewClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.fragment_income_list_tv_Student_assistant, "method 'onViewClicked'");
    view.setOnClickListener(new MechanismIncomeViewClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.fragment_income_list_tv_Course, "method 'onViewClicked'");
    view.setOnClickListener(new MechanismIncomeViewClickListener4(this, target));
  }

  /**
   * Only the four field bindings are nulled here; the click listeners set in inject are not
   * removed. The nulls are what the fragment's showStatistics check guards against.
   */
  @Override public void reset(T target) {
    target.tvMechanismStatistics = null;
    target.llIncomeSwitchController = null;
    target.flContainer = null;
    target.tvDate = null;
  }
}
