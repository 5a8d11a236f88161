/*
 * Binds the recharge screen's views onto MineCatPayActivity fields and wires its three clickable
 * views. inject assigns seven fields. It reuses one lookup for the recharge view because that view
 * is both a field and a click target. The recharge view, the agreement link and the member icon
 * each get their own listener class, built from this injector and the target. reset clears the
 * seven fields and leaves the listeners in place.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.pay.ui.MineCatPayFirstClickListener;
import app.pay.ui.MineCatPaySecondClickListener;
import app.pay.ui.MineCatPayThirdClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.GradientColorTextView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CommonTitle;

public class MineCatPayActivity$$ViewInjector<T extends MineCatPayActivity> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		// Holds the recharge view so that one lookup serves both the field cast and the listener.
		View view;
		//noinspection unchecked
		target.customerTitle = (CommonTitle) finder.castView((View) finder.findRequiredView(source, R.id.mine_cat_pay_titlebar, "field 'customerTitle'"), R.id.mine_cat_pay_titlebar, "field 'customerTitle'");
		//noinspection unchecked
		target.tvCatcoin = (GradientColorTextView) finder.castView((View) finder.findRequiredView(source, R.id.mine_cat_pay_tv_maobicount, "field 'tvCatcoin'"), R.id.mine_cat_pay_tv_maobicount, "field 'tvCatcoin'");
		//noinspection unchecked
		target.tvMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.layout_mine_cat_pay_footerview_tv_showmore, "field 'tvMore'"), R.id.layout_mine_cat_pay_footerview_tv_showmore, "field 'tvMore'");
		//noinspection unchecked
		target.ivMore = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.layout_mine_cat_pay_footerview_iv_showmore, "field 'ivMore'"), R.id.layout_mine_cat_pay_footerview_iv_showmore, "field 'ivMore'");
		//noinspection unchecked
		target.llMore = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_mine_cat_pay_footerview_ll_showmore, "field 'llMore'"), R.id.layout_mine_cat_pay_footerview_ll_showmore, "field 'llMore'");
		// The description names both the field and onViewClicked, so an error for a missing view
		// reports both uses.
		view = (View) finder.findRequiredView(source, R.id.mine_cat_pay_tv_chongzhi, "field 'tvChongzhi' and method 'onViewClicked'");
		//noinspection unchecked
		target.tvChongzhi = (TextView) finder.castView(view, R.id.mine_cat_pay_tv_chongzhi, "field 'tvChongzhi'");
		// Each listener is constructed with the injector and the target.
		view.setOnClickListener(new MineCatPayFirstClickListener(MineCatPayActivity$$ViewInjector.this,target));
		//noinspection unchecked
		target.rvCatcoinList = (RecyclerViewFixed) finder.castView((View) finder.findRequiredView(source, R.id.mine_cat_pay_recyclerview, "field 'rvCatcoinList'"), R.id.mine_cat_pay_recyclerview, "field 'rvCatcoinList'");
		((View)finder.findRequiredView(source, R.id.mine_cat_pay_tv_xieyi, "method 'onViewClicked'")).setOnClickListener(new MineCatPaySecondClickListener(MineCatPayActivity$$ViewInjector.this,target));
		((View)finder.findRequiredView(source, R.id.mine_cat_pay_iv_pay_menber, "method 'onViewClicked'")).setOnClickListener(new MineCatPayThirdClickListener(MineCatPayActivity$$ViewInjector.this,target));
	}

	/**
	 * Only the seven fields are nulled; the listeners set by inject are not removed here.
	 */
	@Override
	public void reset(T target) {
		target.customerTitle = null;
		target.tvCatcoin = null;
		target.tvMore = null;
		target.ivMore = null;
		target.llMore = null;
		target.tvChongzhi = null;
		target.rvCatcoinList = null;
	}
}
