/*
 * Binds the member screen's views to MineMemberActivity's public fields and attaches click
 * listeners. inject finds each view by id, casts it to the field's type and assigns it. The buy
 * view and the more-member view each get a listener built from this injector and the target. reset
 * nulls the eight assigned fields and leaves the listeners on their views.
 */
package com.jaltelin.qmore.module.me.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.mine.member.MineMemberViewClick;
import app.mine.member.MineMemberViewClickSecond;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class MineMemberActivity$$ViewInjector<T extends MineMemberActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup and cast carries the same id and field description, so a failure names the field
    // involved.
    target.customerTitle = finder.<CustomerTitle>castView((View) finder.findRequiredView(source, R.id.mine_member_titlebar, "field 'customerTitle'"), R.id.mine_member_titlebar, "field 'customerTitle'");
    target.iv_head = finder.<CircleImageView>castView((View) finder.findRequiredView(source, R.id.mine_member_iv_head, "field 'iv_head'"), R.id.mine_member_iv_head, "field 'iv_head'");
    target.ivHeadGrade = finder.<ImageView>castView((View) finder.findRequiredView(source, R.id.mine_member_iv_head_grade, "field 'ivHeadGrade'"), R.id.mine_member_iv_head_grade, "field 'ivHeadGrade'");
    target.tvNickName = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.mine_member_tv_nickName, "field 'tvNickName'"), R.id.mine_member_tv_nickName, "field 'tvNickName'");
    target.tvMemberName = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.mine_member_tv_memberName, "field 'tvMemberName'"), R.id.mine_member_tv_memberName, "field 'tvMemberName'");
    target.tvDueDate = finder.<TextView>castView((View) finder.findRequiredView(source, R.id.mine_member_tv_memberDueDate, "field 'tvDueDate'"), R.id.mine_member_tv_memberDueDate, "field 'tvDueDate'");
    // One lookup serves both the cast and the listener for this view.
    view = (View) finder.findRequiredView(source, R.id.mine_member_tv_puy, "field 'tvBuy' and method 'onViewClicked'");
    TextView tvBuy = finder.<TextView>castView(view, R.id.mine_member_tv_puy, "field 'tvBuy'");
    // What runs on a tap is decided inside MineMemberViewClick, which receives the injector and
    // the target.
    view.setOnClickListener(new MineMemberViewClick(this, target));
    target.ivMemberGrade = finder.<ImageView>castView((View) finder.findRequiredView(source, R.id.mine_member_iv_rights_member_grade, "field 'ivMemberGrade'"), R.id.mine_member_iv_rights_member_grade, "field 'ivMemberGrade'");
    target.rvRights = finder.<RecyclerViewFixed>castView((View) finder.findRequiredView(source, R.id.mine_member_rv_rights, "field 'rvRights'"), R.id.mine_member_rv_rights, "field 'rvRights'");
    ((View) finder.findRequiredView(source, R.id.mine_member_tv_more_member, "method 'onViewClicked'")).setOnClickListener(
      new MineMemberViewClickSecond(this, target)
    );
  }

  @Override
  public void reset(T target) {
    // Clearing the fields lets the activity drop its view references; the listeners are not
    // removed.
    target.customerTitle = null;
    target.iv_head = null;
    target.ivHeadGrade = null;
    target.tvNickName = null;
    target.tvMemberName = null;
    target.tvDueDate = null;
    target.ivMemberGrade = null;
    target.rvRights = null;
  }
}
