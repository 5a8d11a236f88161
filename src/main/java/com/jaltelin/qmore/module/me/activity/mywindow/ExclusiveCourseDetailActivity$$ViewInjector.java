/*
 * Connects ExclusiveCourseDetailActivity's six view fields to its layout and attaches click
 * listeners to three views: the trial text, the title back control and the pay text. Each lookup
 * uses findRequiredView, which fails when an id is missing, and each stored view is cast to its
 * field's type. The three listener classes are each built with this injector and the target
 * activity. reset clears only the stored fields.
 */
package com.jaltelin.qmore.module.me.activity.mywindow;

import android.view.View;

import butterknife.ButterKnife;

import app.ui.mywindow.listeners.ExclusiveCourseClickListenerOne;
import app.ui.mywindow.listeners.ExclusiveCourseClickListenerTwo;
import app.ui.mywindow.listeners.ExclusiveCourseClickListenerThree;

import com.jaltelin.qmore.R;

/**
 * Auto-generated file. Do not modify!
 */
public class ExclusiveCourseDetailActivity$$ViewInjector<T extends ExclusiveCourseDetailActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.activity_course_detail_onsale_SmartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.activity_course_detail_onsale_SmartRefreshLayout, "field 'smartRefreshLayout'");

    view = finder.findRequiredView(source, R.id.activity_course_detail_onsale_rv, "field 'recyclerViewFixed'");
    target.recyclerViewFixed = finder.castView(view, R.id.activity_course_detail_onsale_rv, "field 'recyclerViewFixed'");

    view = finder.findRequiredView(source, R.id.activity_live_course_fl_titleContainer, "field 'flTitleContainer'");
    target.flTitleContainer = finder.castView(view, R.id.activity_live_course_fl_titleContainer, "field 'flTitleContainer'");

    view = finder.findRequiredView(source, R.id.activity_live_course_fl_status, "field 'flStatus'");
    target.flStatus = finder.castView(view, R.id.activity_live_course_fl_status, "field 'flStatus'");

    view = finder.findRequiredView(source, R.id.activity_course_detail_onsale_ll_pay, "field 'llPay'");
    target.llPay = finder.castView(view, R.id.activity_course_detail_onsale_ll_pay, "field 'llPay'");

    // This single view supplies both the tvTiyan field and a click listener, which is why its
    // description names both a field and a method.
    view = finder.findRequiredView(source, R.id.activity_course_detail_onsale_tv_tiyan, "field 'tvTiyan' and method 'onViewClicked'");
    target.tvTiyan = finder.castView(view, R.id.activity_course_detail_onsale_tv_tiyan, "field 'tvTiyan'");
    view.setOnClickListener(
      new ExclusiveCourseClickListenerOne(this, target)
    );
    // The back and pay views are looked up only to receive click listeners and are not stored on
    // the target, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.activity_live_course_fl_titleBack, "method 'onViewClicked'");
    view.setOnClickListener(
      new ExclusiveCourseClickListenerTwo(this, target)
    );
    view = finder.findRequiredView(source, R.id.activity_course_detail_onsale_tv_pay, "method 'onViewClicked'");
    view.setOnClickListener(
      new ExclusiveCourseClickListenerThree(this, target)
    );
  }

  @Override
  public void reset(T target) {
    // reset clears the six stored fields but leaves the three click listeners attached to their
    // views.
    target.smartRefreshLayout = null;
    target.recyclerViewFixed = null;
    target.flTitleContainer = null;
    target.flStatus = null;
    target.llPay = null;
    target.tvTiyan = null;
  }
}
