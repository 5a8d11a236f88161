/*
 * Binds the tab strip and view pager in SystemMessageActivity's layout to its tabLayout and
 * viewPager fields, throwing if either id is missing. reset sets both back to null so the activity
 * no longer holds them.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class SystemMessageActivity$$ViewInjector<T extends SystemMessageActivity> implements ButterKnife.Injector<T> {
  public SystemMessageActivity$$ViewInjector() {
  }

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.tabLayout = (TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.system_message_tablayout, "field 'tabLayout'"), R.id.system_message_tablayout, "field 'tabLayout'");
    target.viewPager = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.system_message_ViewPager, "field 'viewPager'"), R.id.system_message_ViewPager, "field 'viewPager'");
  }

  @Override
  public void reset(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
