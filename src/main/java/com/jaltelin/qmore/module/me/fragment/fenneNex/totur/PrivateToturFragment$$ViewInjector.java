package com.jaltelin.qmore.module.me.fragment.fenneNex.totur;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds both views to the fragment's fields; findRequiredView throws if either id is missing from
 * the inflated layout.
 */
public class PrivateToturFragment$$ViewInjector<T extends PrivateToturFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.fragment_tablayout, "field 'tabLayout'"), R.id.fragment_tablayout, "field 'tabLayout'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.fragment_ViewPager, "field 'viewPager'"), R.id.fragment_ViewPager, "field 'viewPager'");
    }

    /**
     * Clears the view references so the fragment does not keep them after its views are gone.
     */
    @Override
    public void reset(T target) {
        target.tabLayout = null;
        target.viewPager = null;
    }
}
