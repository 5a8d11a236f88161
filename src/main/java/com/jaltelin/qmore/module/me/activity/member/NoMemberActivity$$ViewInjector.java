/*
 * Connects NoMemberActivity's five view fields to the views in its layout and detaches them again.
 * inject looks up each id in source with findRequiredView, which fails when the id is absent, and
 * casts the view to the field's declared type. reset sets the same five fields back to null so the
 * activity no longer references those views.
 */
package com.jaltelin.qmore.module.me.activity.member;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

/**
 * Auto-generated file. Do not modify!
 */
public class NoMemberActivity$$ViewInjector<T extends NoMemberActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The quoted text only names the field in the error message raised when the lookup or cast
    // fails.
    view = finder.findRequiredView(source, R.id.no_member_titlebar, "field 'customerTitle'");
    target.customerTitle = finder.castView(view, R.id.no_member_titlebar, "field 'customerTitle'");

    view = finder.findRequiredView(source, R.id.no_member_iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.no_member_iv_head, "field 'ivHead'");

    view = finder.findRequiredView(source, R.id.no_member_tv_nickname, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.no_member_tv_nickname, "field 'tvNickName'");

    view = finder.findRequiredView(source, R.id.no_vip_member_viewpager, "field 'wrapContentHeightViewPager'");
    target.wrapContentHeightViewPager = finder.castView(view, R.id.no_vip_member_viewpager, "field 'wrapContentHeightViewPager'");

    view = finder.findRequiredView(source, R.id.no_vip_member_tv_pay, "field 'tvPay'");
    target.tvPay = finder.castView(view, R.id.no_vip_member_tv_pay, "field 'tvPay'");
  }

  @Override
  public void reset(T target) {
    target.customerTitle = null;
    target.ivHead = null;
    target.tvNickName = null;
    target.wrapContentHeightViewPager = null;
    target.tvPay = null;
  }
}
