/*
 * Binds the earn-money screen's views into the public fields of an EarnMoneyActivity and attaches
 * click listeners to the footer invite image and the back button. inject must run against a source
 * whose layout already contains every listed id, because each lookup is a required one. reset
 * undoes only the field bindings.
 */
package com.jaltelin.qmore.module.me.activity.sign;

import android.view.View;

import butterknife.ButterKnife;

import app.ui.sign.callback.EarnMoneyFirstClickListener;
import app.ui.sign.callback.EarnMoneySecondClickListener;

import com.jaltelin.qmore.R;

public class EarnMoneyActivity$$ViewInjector<T extends EarnMoneyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.earn_money_SmartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.earn_money_SmartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_earn_money_head_rv_1, "field 'recyclerViewFixed'");
    target.recyclerViewFixed = finder.castView(view, R.id.layout_earn_money_head_rv_1, "field 'recyclerViewFixed'");
    view = finder.findRequiredView(source, R.id.layout_earn_foot_iv_icon, "field 'ivFootIcon' and method 'onViewClicked'");
    target.ivFootIcon = finder.castView(view, R.id.layout_earn_foot_iv_icon, "field 'ivFootIcon'");
    // The listener goes on the same view just stored in ivFootIcon, so the footer image is both a
    // bound field and a click target.
    view.setOnClickListener(new EarnMoneyFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_earn_money_head_banner, "field 'xBanner'");
    target.xBanner = finder.castView(view, R.id.layout_earn_money_head_banner, "field 'xBanner'");
    // The back button is looked up only to receive a listener and is not kept in any field.
    view = finder.findRequiredView(source, R.id.earn_money_iv_back, "method 'onViewClicked'");
    view.setOnClickListener(new EarnMoneySecondClickListener(this, target));
  }

  /**
   * Only the four fields are cleared; listeners already set on the views stay attached.
   */
  @Override public void reset(T target) {
    target.smartRefreshLayout = null;
    target.recyclerViewFixed = null;
    target.ivFootIcon = null;
    target.xBanner = null;
  }
}
