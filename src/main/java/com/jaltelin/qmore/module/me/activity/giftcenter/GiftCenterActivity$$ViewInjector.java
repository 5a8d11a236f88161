/*
 * Binds the gift center's pager and tab layout by id onto the target in inject, and nulls both
 * fields in reset.
 */
package com.jaltelin.qmore.module.me.activity.giftcenter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class GiftCenterActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.giftcenter.GiftCenterActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // The pager is bound before the tabs here, but the activity only uses the two fields
        // later, in its initData.
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.gift_center_viewpager, "field 'viewPager'"), R.id.gift_center_viewpager, "field 'viewPager'");
        target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_top_gift_center, "field 'tabLayout'"), R.id.tab_top_gift_center, "field 'tabLayout'");
    }

    @Override public void reset(T target) {
        target.viewPager = null;
        target.tabLayout = null;
    }
}
