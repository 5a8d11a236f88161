/*
 * Binds the sign-in detail screen's coin count text and its day and task lists into fields of a
 * SignDayListActivity. All three lookups are required, and reset clears the same three fields.
 */
package com.jaltelin.qmore.module.me.activity.sign;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class SignDayListActivity$$ViewInjector<T extends SignDayListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_sign_day_list_tv_maobicount, "field 'tvCatCoins'");
    target.tvCatCoins = finder.castView(view, R.id.activity_sign_day_list_tv_maobicount, "field 'tvCatCoins'");
    view = finder.findRequiredView(source, R.id.activity_sign_day_list_rv_dayList, "field 'rvDayList'");
    target.rvDayList = finder.castView(view, R.id.activity_sign_day_list_rv_dayList, "field 'rvDayList'");
    view = finder.findRequiredView(source, R.id.activity_sign_day_list_rv_task, "field 'rvTask'");
    target.rvTask = finder.castView(view, R.id.activity_sign_day_list_rv_task, "field 'rvTask'");
  }

  /**
   * Clearing these fields leaves the activity with null views, so nothing should touch them after
   * reset.
   */
  @Override public void reset(T target) {
    target.tvCatCoins = null;
    target.rvDayList = null;
    target.rvTask = null;
  }
}
