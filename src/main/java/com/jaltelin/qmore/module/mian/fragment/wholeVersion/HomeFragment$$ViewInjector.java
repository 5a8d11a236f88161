/*
 * Binds HomeFragment's five annotated views from the source and wires two click listeners: one on
 * the mode toggle, one on the language selector. reset sets the five fields back to null.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import app.fragment.listeners.HomeClickListener;
import app.fragment.listeners.HomeSecondClickListener;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class HomeFragment$$ViewInjector<T extends com.jaltelin.qmore.module.mian.fragment.wholeVersion.HomeFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field uses findRequiredView and then castView, so a missing id or a view of another
    // type fails injection with the quoted field name.
    target.mTabTopCrossBorder = (TabLayout) finder.castView((View)finder.findRequiredView(source, R.id.tab_top_cross_border, "field 'mTabTopCrossBorder'"), R.id.tab_top_cross_border, "field 'mTabTopCrossBorder'");
    target.mFlStatus = (FrameLayout) finder.castView((View)finder.findRequiredView(source, R.id.home_fl_status, "field 'mFlStatus'"), R.id.home_fl_status, "field 'mFlStatus'");
    target.viewPager = (ViewPager) finder.castView((View)finder.findRequiredView(source, R.id.vp_cross_border, "field 'viewPager'"), R.id.vp_cross_border, "field 'viewPager'");
    target.mTvLanguage = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tablayout_titleBar_tv_language_select, "field 'mTvLanguage'"), R.id.tablayout_titleBar_tv_language_select, "field 'mTvLanguage'");
    target.mIvMode = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.tablayout_titleBar_iv_mode, "field 'mIvMode'"), R.id.tablayout_titleBar_iv_mode, "field 'mIvMode'");
    // The one local view variable is reused for both listener targets. The description names
    // onViewClicked, the handler HomeFragment annotates for exactly these two ids.
    view = (View) finder.findRequiredView(source, R.id.rl_cross_border_rl_mode, "method 'onViewClicked'");
    view.setOnClickListener(new HomeClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.tablayout_titleBar_rl_language_select, "method 'onViewClicked'");
    view.setOnClickListener(new HomeSecondClickListener(this, target));
  }

  @Override
  public void reset(T target) {
    // reset clears only the injected fields; the listeners set on the views stay in place.
    target.mTabTopCrossBorder = null;
    target.mFlStatus = null;
    target.viewPager = null;
    target.mTvLanguage = null;
    target.mIvMode = null;
  }
}
