/*
 * Binds the contact name, phone and position views of the online introduction fragment into its
 * fields, and hooks a click listener to the update button. reset clears the three field
 * references.
 */
package com.jaltelin.qmore.module.me.fragment.mechanism;

import android.view.View;

import butterknife.ButterKnife;

import app.me.mechanism.schedule.OnlineMechanismIntroductionClickListener;

import com.jaltelin.qmore.R;

public class OnlineMechanismIntroductionFragment$$ViewInjector<T extends OnlineMechanismIntroductionFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup fails with an error naming the quoted field or method if the id is missing, so all
   * four ids must exist in the layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_online_mechanism_introduction_tv_contact_name, "field 'tvContactName'");
    target.tvContactName = finder.castView(view, R.id.fragment_online_mechanism_introduction_tv_contact_name, "field 'tvContactName'");
    view = finder.findRequiredView(source, R.id.fragment_online_mechanism_introduction_tv_contactor_phone, "field 'tvContactPhone'");
    target.tvContactPhone = finder.castView(view, R.id.fragment_online_mechanism_introduction_tv_contactor_phone, "field 'tvContactPhone'");
    view = finder.findRequiredView(source, R.id.fragment_online_mechanism_introduction_tv_Contactor_position, "field 'tvContactPosition'");
    target.tvContactPosition = finder.castView(view, R.id.fragment_online_mechanism_introduction_tv_Contactor_position, "field 'tvContactPosition'");
    view = finder.findRequiredView(source, R.id.fragment_online_mechanism_introduction_tv_mechanism_info_update, "method 'onViewClicked'");
    view.setOnClickListener(new OnlineMechanismIntroductionClickListener(this, target));
  }

  /**
   * The update button's listener stays attached; only the text view fields are nulled, and the
   * fragment's bind method checks for that.
   */
  @Override public void reset(T target) {
    target.tvContactName = null;
    target.tvContactPhone = null;
    target.tvContactPosition = null;
  }
}
