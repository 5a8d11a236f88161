/*
 * Binds and releases the tab strip and pager that MineOrderActivity uses. inject finds each view
 * by id in the given source and stores it in the activity's field, failing with the quoted field
 * description if an id is missing. reset nulls both fields so the activity stops holding the
 * views.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Bind injection for {@link MineOrderActivity}.
 */
public class MineOrderActivity$$ViewInjector<T extends MineOrderActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tabLayout = finder.castView((View) finder.findRequiredView(source, R.id.mine_order_tabLayout_title, "field 'tabLayout'"), R.id.mine_order_tabLayout_title, "field 'tabLayout'");
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.mine_order_ViewPager, "field 'viewPager'"), R.id.mine_order_ViewPager, "field 'viewPager'");
    }

    @Override
    public void reset(T target) {
        target.tabLayout = null;
        target.viewPager = null;
    }
}
