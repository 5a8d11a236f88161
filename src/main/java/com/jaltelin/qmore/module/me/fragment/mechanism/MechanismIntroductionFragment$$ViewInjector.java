/*
 * Binds the introduction fragment's phone, address and text views and its two image lists into
 * public fields, and attaches one click listener to the update button. reset clears those five
 * field references.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.view.View;

import butterknife.ButterKnife;

import app.me.mechanism.schedule.MechanismIntroductionViewClickListener;

import com.jaltelin.qmore.R;

public class MechanismIntroductionFragment$$ViewInjector<T extends MechanismIntroductionFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error quoting the field or method description if an id is
   * absent, so the layout must include all six ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fm_mechanism_introduction_tv_mechanism_phone, "field 'tvMechanismPhone'");
    target.tvMechanismPhone = finder.castView(view, R.id.fm_mechanism_introduction_tv_mechanism_phone, "field 'tvMechanismPhone'");
    view = finder.findRequiredView(source, R.id.fm_mechanism_introduction_tv_mechanism_addr, "field 'tvMechanismAddr'");
    target.tvMechanismAddr = finder.castView(view, R.id.fm_mechanism_introduction_tv_mechanism_addr, "field 'tvMechanismAddr'");
    view = finder.findRequiredView(source, R.id.fm_mechanism_introduction_tv_mechanism_text_introduction, "field 'tvMechanismTxtIntroduction'");
    target.tvMechanismTxtIntroduction = finder.castView(view, R.id.fm_mechanism_introduction_tv_mechanism_text_introduction, "field 'tvMechanismTxtIntroduction'");
    view = finder.findRequiredView(source, R.id.fm_mechanism_introduction_rv_mechanism_picture_introduction, "field 'rvMechanismPictureIntroduction'");
    target.rvMechanismPictureIntroduction = finder.castView(view, R.id.fm_mechanism_introduction_rv_mechanism_picture_introduction, "field 'rvMechanismPictureIntroduction'");
    view = finder.findRequiredView(source, R.id.fm_mechanism_introduction_rv_mechanism_support_means, "field 'rvMechanismSupportMeans'");
    target.rvMechanismSupportMeans = finder.castView(view, R.id.fm_mechanism_introduction_rv_mechanism_support_means, "field 'rvMechanismSupportMeans'");
    // The update button is looked up only to receive the listener, which is given this injector
    // and the fragment. No field keeps that view.
    view = finder.findRequiredView(source, R.id.fm_mechanism_introduction_tv_mechanism_info_update, "method 'onViewClicked'");
    view.setOnClickListener(new MechanismIntroductionViewClickListener(this, target));
  }

  /**
   * The button's listener is left in place; only field references are nulled. bindMechanismInfo's
   * null checks rely on this to skip released views.
   */
  @Override public void reset(T target) {
    target.tvMechanismPhone = null;
    target.tvMechanismAddr = null;
    target.tvMechanismTxtIntroduction = null;
    target.rvMechanismPictureIntroduction = null;
    target.rvMechanismSupportMeans = null;
  }
}
