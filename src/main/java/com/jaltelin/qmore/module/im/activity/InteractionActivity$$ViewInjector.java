/*
 * Binds the interaction screen's tab layout and view pager into the activity's fields. Both are
 * required views, so each must exist in the inflated layout. reset nulls both fields. This screen
 * has no click handlers to wire.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class InteractionActivity$$ViewInjector<T extends com.jaltelin.qmore.module.im.activity.InteractionActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.interation_tablayout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.interation_tablayout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.interation_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.interation_viewpager, "field 'viewPager'");
  }

  @Override public void reset(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
