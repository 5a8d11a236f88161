/*
 * Binds the contact list view and the search entry's click handler onto an
 * InviteFriendJoinGroupActivity after its layout is inflated, and clears the bound list reference
 * on reset.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;

import butterknife.ButterKnife;

import app.chat.listener.InviteJoinGroupButterClick;

import com.jaltelin.qmore.R;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class InviteFriendJoinGroupActivity$$ViewInjector<T extends InviteFriendJoinGroupActivity> implements ButterKnife.Injector<T> {
  public InviteFriendJoinGroupActivity$$ViewInjector() {
  }

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.contactListView = (ContactListView)finder.castView((View)finder.findRequiredView(source, R.id.friend_list_ContactListView, "field 'contactListView'"), R.id.friend_list_ContactListView, "field 'contactListView'");
    View view = (View)finder.findRequiredView(source, R.id.friend_list_tv_search, "method 'onViewClicked'");
    // findRequiredView throws if the search view is missing from the layout, and the listener is
    // handed both this injector and the target activity.
    view.setOnClickListener(new InviteJoinGroupButterClick(this,target));
  }


  @Override
  public void reset(T target) {
    target.contactListView = null;
  }
}
