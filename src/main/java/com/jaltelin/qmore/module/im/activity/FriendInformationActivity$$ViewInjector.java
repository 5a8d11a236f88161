/*
 * Binds the friend-information screen's views into the activity's public fields and attaches click
 * handling for it. Each required view is looked up in the source and cast to its field's type.
 * Butter Knife reports a missing id using the description string given with it. The two teacher
 * rows, the back text and the ellipse icon each get a debouncing listener that forwards to
 * onReturnClick. reset nulls the eleven bound fields after the views are released.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.R;

public class FriendInformationActivity$$ViewInjector<T extends com.jaltelin.qmore.module.im.activity.FriendInformationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_friend_information_parent, "field 'viewPager1'");
    target.viewPager1 = finder.castView(view, R.id.vp_friend_information_parent, "field 'viewPager1'");
    view = finder.findRequiredView(source, R.id.tabLayout_friend_information, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabLayout_friend_information, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_friend_information_child, "field 'viewPager2'");
    target.viewPager2 = finder.castView(view, R.id.vp_friend_information_child, "field 'viewPager2'");
    view = finder.findRequiredView(source, R.id.personal_detail_tv_addFriend, "field 'tvAddFriend'");
    target.tvAddFriend = finder.castView(view, R.id.personal_detail_tv_addFriend, "field 'tvAddFriend'");
    view = finder.findRequiredView(source, R.id.personal_detail_tv_sendMsg, "field 'tvSendMsg'");
    target.tvSendMsg = finder.castView(view, R.id.personal_detail_tv_sendMsg, "field 'tvSendMsg'");
    view = finder.findRequiredView(source, R.id.personal_detail_ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.personal_detail_ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.friend_information_tv_no_member_state, "field 'tvNoMemberState'");
    target.tvNoMemberState = finder.castView(view, R.id.friend_information_tv_no_member_state, "field 'tvNoMemberState'");
    // The description names both the field and the method because this one view is stored in
    // rlZhuxueshi and also gets a click listener.
    view = finder.findRequiredView(source, R.id.zhuxueshi, "field 'rlZhuxueshi' and method 'onReturnClick'");
    target.rlZhuxueshi = finder.castView(view, R.id.zhuxueshi, "field 'rlZhuxueshi'");
    // DebouncingOnClickListener drops clicks that come too close together, before onReturnClick
    // and its own ClickUtils check ever run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onReturnClick(p0);
      }
    });
    // This uses the same pattern as the zhuxueshi row. onReturnClick tells the two rows apart by
    // view id, not by which listener fired.
    view = finder.findRequiredView(source, R.id.zhibojiangshi, "field 'rlZhibojiangshi' and method 'onReturnClick'");
    target.rlZhibojiangshi = finder.castView(view, R.id.zhibojiangshi, "field 'rlZhibojiangshi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onReturnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_zhibojiangshi, "field 'ivZhibojiangshi'");
    target.ivZhibojiangshi = finder.castView(view, R.id.im_zhibojiangshi, "field 'ivZhibojiangshi'");
    view = finder.findRequiredView(source, R.id.friend_information_tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.friend_information_tv_title, "field 'tvTitle'");
    // The back text and the ellipse icon are looked up only to attach listeners. They have no
    // field, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.friend_information_tv_back, "method 'onReturnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onReturnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.im_ellipse, "method 'onReturnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onReturnClick(p0);
      }
    });
  }

  /**
   * reset only nulls fields. The listeners set in inject stay on the views and still reference
   * target.
   */
  @Override public void reset(T target) {
    target.viewPager1 = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.tvAddFriend = null;
    target.tvSendMsg = null;
    target.llBottom = null;
    target.tvNoMemberState = null;
    target.rlZhuxueshi = null;
    target.rlZhibojiangshi = null;
    target.ivZhibojiangshi = null;
    target.tvTitle = null;
  }
}
