/*
 * Binds EmailActivity's views. inject fills tvEmail and tvChangeEmail from required views found in
 * the source and attaches an EmailActivityClickListener; reset nulls both fields.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.view.View;

import butterknife.ButterKnife;

import app.me.settings.callbacks.EmailActivityClickListener;

import com.jaltelin.qmore.R;

public class EmailActivity$$ViewInjector<T extends EmailActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_number_tv_number, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.phone_number_tv_number, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.phone_number_tv_change_mobile, "field 'tvChangeEmail' and method 'onViewClicked'");
    target.tvChangeEmail = finder.castView(view, R.id.phone_number_tv_change_mobile, "field 'tvChangeEmail'");
    // At this point view still holds the change-email view, so the listener goes on that view and
    // not on tvEmail.
    view.setOnClickListener(new EmailActivityClickListener(this,target));
  }

  /**
   * Clears the two fields that inject set, so the target no longer refers to the views.
   */
  @Override public void reset(T target) {
    target.tvEmail = null;
    target.tvChangeEmail = null;
  }
}
