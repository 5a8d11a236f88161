/*
 * Looks up the tab bar, the pager and the status-bar strip of a SimplifiedMessageFragment layout
 * by id and stores each in the matching field. It attaches no listeners. reset sets all three
 * fields back to null.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class SimplifiedMessageFragment$$ViewInjector<T extends SimplifiedMessageFragment> implements ButterKnife.Injector<T> {
/**
 * Each lookup fails if its id is missing or the view has a different type, so all three views must
 * exist in the layout.
 */
@Override public void inject(final ButterKnife.Finder finder, final T target, Object source) { target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_simplied_message_tabLayout, "field 'tabLayout'"), R.id.fragment_simplied_message_tabLayout, "field 'tabLayout'"); target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.fragment_simplied_message_viewPager, "field 'viewPager'"), R.id.fragment_simplied_message_viewPager, "field 'viewPager'"); target.flStatus = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_simplied_message_fl_status, "field 'flStatus'"), R.id.fragment_simplied_message_fl_status, "field 'flStatus'"); }

/**
 * Clears exactly the three fields inject set.
 */
@Override public void reset(T target) { target.tabLayout = null;
  target.viewPager = null;
    target.flStatus = null;

}
}
