/*
 * Binds the nine view fields of the income detail screen: inject looks up each resource id in the
 * source, casts the view to the field's declared type and stores it on the target, and reset later
 * sets the same nine fields back to null. inject needs the layout already in place so every id
 * resolves, and reset is the counterpart that drops the target's references to those views.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class IncomeDetailActivity$$ViewInjector<T extends IncomeDetailActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field uses findRequiredView, so an id absent from the source makes ButterKnife fail at
   * once with an error naming the field from the description string, rather than leaving the field
   * null.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvEainings = finder.castView((View) finder.findRequiredView(source, R.id.income_detail_tv_Earnings, "field 'tvEainings'"), R.id.income_detail_tv_Earnings, "field 'tvEainings'");
    target.tvEainingsState = finder.castView((View) finder.findRequiredView(source, R.id.income_detail_tv_Earnings_state, "field 'tvEainingsState'"), R.id.income_detail_tv_Earnings_state, "field 'tvEainingsState'");
    target.tvEainingsIdentify = finder.castView((View) finder.findRequiredView(source, R.id.income_detail_tv_identify, "field 'tvEainingsIdentify'"), R.id.income_detail_tv_identify, "field 'tvEainingsIdentify'");
    target.tvNickeName = finder.castView((View) finder.findRequiredView(source, R.id.income_detail_tv_mine_student_nickname, "field 'tvNickeName'"), R.id.income_detail_tv_mine_student_nickname, "field 'tvNickeName'");
    // ivHead is the only ImageView here; castView casts to the field's own type, so a view of
    // another kind under this id fails the cast.
    target.ivHead = finder.castView((View) finder.findRequiredView(source, R.id.income_detail_iv_mine_student_head, "field 'ivHead'"), R.id.income_detail_iv_mine_student_head, "field 'ivHead'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.income_detail_tv_title, "field 'tvTitle'"), R.id.income_detail_tv_title, "field 'tvTitle'");
    target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.income_detail_tv_shangke_time, "field 'tvTime'"), R.id.income_detail_tv_shangke_time, "field 'tvTime'");
    target.tvOrderNo = finder.castView((View) finder.findRequiredView(source, R.id.income_detail_tv_orderNo, "field 'tvOrderNo'"), R.id.income_detail_tv_orderNo, "field 'tvOrderNo'");
    target.tvBeiZhu = finder.castView((View) finder.findRequiredView(source, R.id.income_detail_tv_beizhu, "field 'tvBeiZhu'"), R.id.income_detail_tv_beizhu, "field 'tvBeiZhu'");
  }

  /**
   * Clears exactly the fields that inject set, so after reset the target holds no views until
   * inject runs again.
   */
  @Override public void reset(T target) {
    target.tvEainings = null;
    target.tvEainingsState = null;
    target.tvEainingsIdentify = null;
    target.tvNickeName = null;
    target.ivHead = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvOrderNo = null;
    target.tvBeiZhu = null;
  }
}
