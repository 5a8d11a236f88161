/*
 * Binds the five text views of the cat coin detail screen onto the public fields of
 * CatCoinDetailActivity and later clears them. inject looks up each view by its resource id in the
 * given source, casts it to TextView and assigns it. reset nulls the same five fields.
 */
package com.jaltelin.qmore.module.me.activity.pay;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

public class CatCoinDetailActivity$$ViewInjector<T extends CatCoinDetailActivity> implements ButterKnife.Injector<T> {
	/**
	 * ButterKnife's findRequiredView throws when an id is absent from the inflated layout, and its
	 * message carries the description string, so every id listed here must exist in the layout
	 * before inject runs.
	 */
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		//noinspection unchecked
		target.tvCatCoinCount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.catcoin_detail_tv_catcoin_count, "field 'tvCatCoinCount'"), R.id.catcoin_detail_tv_catcoin_count, "field 'tvCatCoinCount'");
		//noinspection unchecked
		target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.catcoin_detail_tv_payType, "field 'tvType'"), R.id.catcoin_detail_tv_payType, "field 'tvType'");
		//noinspection unchecked
		target.tvPayTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.catcoin_detail_tv_time, "field 'tvPayTime'"), R.id.catcoin_detail_tv_time, "field 'tvPayTime'");
		//noinspection unchecked
		target.tvPayno = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.catcoin_detail_tv_payno, "field 'tvPayno'"), R.id.catcoin_detail_tv_payno, "field 'tvPayno'");
		//noinspection unchecked
		target.tvBeizhu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.catcoin_detail_tv_beizhu, ""), R.id.catcoin_detail_tv_beizhu, "");
	}

	/**
	 * Clears exactly the fields that inject assigns; keep the two lists in step when a view is
	 * added.
	 */
	@Override
	public void reset(T target) {
		target.tvCatCoinCount = null;
		target.tvType = null;
		target.tvPayTime = null;
		target.tvPayno = null;
		target.tvBeizhu = null;
	}
}
