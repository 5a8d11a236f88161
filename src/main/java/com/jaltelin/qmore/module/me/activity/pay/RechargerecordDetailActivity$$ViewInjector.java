/*
 * Binds the five text views of the recharge record detail screen onto RechargerecordDetailActivity
 * fields, looking each up by id and casting it to TextView; reset nulls them again.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class RechargerecordDetailActivity$$ViewInjector<T extends RechargerecordDetailActivity> implements ButterKnife.Injector<T> {
	/**
	 * findRequiredView throws with the given description when an id is missing, so the layout must
	 * contain all five views before inject runs.
	 */
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		//noinspection unchecked
		target.tvValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_member_rechargerecord_detail_tv_value, "field 'tvValue'"), R.id.item_member_rechargerecord_detail_tv_value, "field 'tvValue'");
		//noinspection unchecked
		target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_member_rechargerecord_detail_tv_type, "field 'tvType'"), R.id.item_member_rechargerecord_detail_tv_type, "field 'tvType'");
		//noinspection unchecked
		target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_member_rechargerecord_detail_tv_time, "field 'tvTime'"), R.id.item_member_rechargerecord_detail_tv_time, "field 'tvTime'");
		//noinspection unchecked
		target.tvOrderNo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_member_rechargerecord_detail_tv_orderno, "field 'tvOrderNo'"), R.id.item_member_rechargerecord_detail_tv_orderno, "field 'tvOrderNo'");
		//noinspection unchecked
		target.tvBeizhu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_member_rechargerecord_detail_tv_beizhu, ""), R.id.item_member_rechargerecord_detail_tv_beizhu, "");
	}

	/**
	 * Clears the same five fields that inject sets; the two methods must list the same views.
	 */
	@Override
	public void reset(T target) {
		target.tvValue = null;
		target.tvType = null;
		target.tvTime = null;
		target.tvOrderNo = null;
		target.tvBeizhu = null;
	}
}
