/*
 * Binds the commercial filter screen's two grid lists into the activity's fields and attaches
 * click handlers to its reset, confirm and country-pick controls. Each handler is built with this
 * injector and the target activity. Views are looked up as required, so a layout missing any of
 * these ids fails during injection rather than later on use.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.view.View;

import butterknife.ButterKnife;

import shared.main.app.module.ui.activity.editinfo.CommercialCountryClickListener;
import shared.main.app.module.ui.activity.editinfo.CommercialResettingClickListener;
import shared.main.app.module.ui.activity.editinfo.CommercialSureClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class CommercialMutualAssistanceActivity$$ViewInjector<T extends CommercialMutualAssistanceActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.commercial_mutual_assistance_rv_country, "field 'rvCountry'");
    target.rvCountry = (RecyclerViewFixed) finder.castView(view, R.id.commercial_mutual_assistance_rv_country, "field 'rvCountry'");
    view = finder.findRequiredView(source, R.id.commercial_mutual_assistance_rv_classify, "field 'rvClassify'");
    target.rvClassify = (RecyclerViewFixed) finder.castView(view, R.id.commercial_mutual_assistance_rv_classify, "field 'rvClassify'");
    // The three clickable views are not stored on the target; only their listeners are attached,
    // and all of them route to the same click method.
    view = finder.findRequiredView(source, R.id.commercial_mutual_assistance_rv_resetting, "method 'onViewClicked'");
    view.setOnClickListener(
      new CommercialResettingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.commercial_mutual_assistance_rv_sure, "method 'onViewClicked'");
    view.setOnClickListener(
      new CommercialSureClickListener(this, target));
    view = finder.findRequiredView(source, R.id.commercial_mutual_assistance_tv_country, "method 'onViewClicked'");
    view.setOnClickListener(
      new CommercialCountryClickListener(this, target));
  }

  /**
   * Only the two list fields are cleared; the listeners set during injection stay on their views.
   */
  @Override public void reset(T target) {
    target.rvCountry = null;
    target.rvClassify = null;
  }
}
