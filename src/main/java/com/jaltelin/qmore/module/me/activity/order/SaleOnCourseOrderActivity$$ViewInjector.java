/*
 * Looks up the tab strip and pager of SaleOnCourseOrderActivity in the given source by id and
 * stores them in the activity's public fields. reset sets both fields back to null. initData in
 * that activity dereferences both fields, so they must be injected first.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class SaleOnCourseOrderActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.order.SaleOnCourseOrderActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tabLayout = finder.castView((View) (finder.findRequiredView(source, R.id.mine_order_tabLayout_title, "field 'tabLayout'")), R.id.mine_order_tabLayout_title, "field 'tabLayout'");
        target.viewPager = finder.castView((View) (finder.findRequiredView(source, R.id.mine_order_ViewPager, "field 'viewPager'")), R.id.mine_order_ViewPager, "field 'viewPager'");
    }

    @Override
    public void reset(T target) {
        target.tabLayout = null;
        target.viewPager = null;
    }
}
