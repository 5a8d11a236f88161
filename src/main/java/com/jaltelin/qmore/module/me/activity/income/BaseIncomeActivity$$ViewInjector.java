/*
 * Binds the tab strip and pager of an income screen. inject looks up each view by id in the source
 * and casts it into the target's matching field. reset sets both fields back to null, so the
 * target no longer holds the views until inject runs again.
 */
package com.jaltelin.qmore.module.me.activity.income;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class BaseIncomeActivity$$ViewInjector<T extends BaseIncomeActivity> implements ButterKnife.Injector<T>{

	@Override 
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The quoted field description travels with the lookup and cast calls, which use it to
		// name the field tied to this id.
		view = finder.findRequiredView(source, R.id.activity_mechanism_income_tabLayout, "field 'tabLayout'");
		target.tabLayout = finder.castView(view, R.id.activity_mechanism_income_tabLayout, "field 'tabLayout'");
		view = finder.findRequiredView(source, R.id.activity_mechanism_income_viewpager, "field 'viewPager'");
		target.viewPager = finder.castView(view, R.id.activity_mechanism_income_viewpager, "field 'viewPager'");
	}

	@Override 
	public void reset(T target) {
		target.tabLayout = null;
		target.viewPager = null;
	}

}
