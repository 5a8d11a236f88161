/*
 * Binds the mechanism income screen's tab strip and pager. inject finds each view by id in the
 * source and casts it, with an explicit type argument, into the target's tabLayout and viewPager
 * fields. reset sets both back to null.
 */
package com.jaltelin.qmore.module.me.activity.income;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class MechanismIncomeActivity$$ViewInjector<T extends MechanismIncomeActivity> implements ButterKnife.Injector<T>{

	@Override 
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Same ids as the base income screen's binder, since both screens inflate the
		// activity_mechanism_income layout.
		view = finder.findRequiredView(source, R.id.activity_mechanism_income_tabLayout, "field 'tabLayout'");
		target.tabLayout = finder.<TabLayout>castView(view, R.id.activity_mechanism_income_tabLayout, "field 'tabLayout'");
		view = finder.findRequiredView(source, R.id.activity_mechanism_income_viewpager, "field 'viewPager'");
		target.viewPager = finder.<ViewPager>castView(view, R.id.activity_mechanism_income_viewpager, "field 'viewPager'");
	}

	@Override 
	public void reset(T target) {
		target.tabLayout = null;
		target.viewPager = null;
	}

}
