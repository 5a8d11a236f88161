/*
 * Binds the friend list's contact view into the activity and sends search-text taps to
 * onViewClicked through a debouncing listener. The search view is looked up only for its listener.
 * So reset clears just contactListView.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.R;

public class FriendListActivity$$ViewInjector<T extends com.jaltelin.qmore.module.im.activity.FriendListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.friend_list_ContactListView, "field 'contactListView'");
    target.contactListView = finder.castView(view, R.id.friend_list_ContactListView, "field 'contactListView'");
    // The search text has no field, so only the listener keeps a link to it after inject.
    view = finder.findRequiredView(source, R.id.friend_list_tv_search, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.contactListView = null;
  }
}
