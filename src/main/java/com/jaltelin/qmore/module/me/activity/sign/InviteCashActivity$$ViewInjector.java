/*
 * Binds the invite-for-cash screen's invitation-code text and QR image into fields of an
 * InviteCashActivity. It also attaches click listeners to the copy button and the share-poster
 * button. Every lookup is required, so each id must exist in the inflated layout before inject
 * runs.
 */
package com.jaltelin.qmore.module.me.activity.sign;

import android.view.View;

import butterknife.ButterKnife;

import app.ui.sign.callback.InviteCashFirstClickListener;
import app.ui.sign.callback.InviteCashSecondClickListener;

import com.jaltelin.qmore.R;

public class InviteCashActivity$$ViewInjector<T extends InviteCashActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_invite_cash_tv_invitation_code, "field 'tvInvitationCode'");
    target.tvInvitationCode = finder.castView(view, R.id.activity_invite_cash_tv_invitation_code, "field 'tvInvitationCode'");
    view = finder.findRequiredView(source, R.id.activity_invite_cash_iv_code, "field 'ivCode'");
    target.ivCode = finder.castView(view, R.id.activity_invite_cash_iv_code, "field 'ivCode'");
    // Both buttons are found only to receive listeners and are not stored in fields.
    view = finder.findRequiredView(source, R.id.activity_invite_cash_tv_copy, "method 'onViewClicked'");
    view.setOnClickListener(new InviteCashFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.activity_invite_cash_tv_Generate_posters_to_share_cash, "method 'onViewClicked'");
    view.setOnClickListener(new InviteCashSecondClickListener(this, target));
  }

  /**
   * Only the two stored fields are cleared; the button listeners remain on their views.
   */
  @Override public void reset(T target) {
    target.tvInvitationCode = null;
    target.ivCode = null;
  }
}
