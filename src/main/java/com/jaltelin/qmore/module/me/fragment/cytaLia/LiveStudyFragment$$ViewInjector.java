/*
 * Binds LiveStudyFragment's tab strip and pager by id from the shared tab-and-pager layout, and
 * clears them in reset. A missing id or a view of another type makes the lookup or the cast fail.
 */
package com.jaltelin.qmore.module.me.fragment.cytaLia;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class LiveStudyFragment$$ViewInjector<T extends LiveStudyFragment> implements ButterKnife.Injector<T> {
	@Override
	public void inject(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.fragment_tablayout, "field 'tabLayout'");
		// The cast result is stored straight on the target field, so the field type must stay
		// TabLayout to match the layout.
		target.tabLayout = (TabLayout) finder.castView(view, R.id.fragment_tablayout, "field 'tabLayout'");
		view = finder.findRequiredView(source, R.id.fragment_ViewPager, "field 'viewPager'");
		target.viewPager = (ViewPager) finder.castView(view, R.id.fragment_ViewPager, "field 'viewPager'");
	}

	@Override
	public void reset(T target) {
		// Clearing both fields keeps the fragment from holding views of a layout that has been
		// torn down.
		target.tabLayout = null;
		target.viewPager = null;
	}
}
