/*
 * Binds GuideActivity's pager, dot row and enter text to the views with their ids in the given
 * source, and nulls all three again on reset.
 */
package com.jaltelin.qmore.module.mian.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;

/**  butterknife注解生成的代码，勿动
*/
public class GuideActivity$$ViewInjector<T extends GuideActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when an id is missing, so the layout must hold all three views;
        // the quoted field name is what such a failure names.
        target.viewPager = finder.castView((View) finder.findRequiredView(source, R.id.guide_viewpager, "field 'viewPager'"), R.id.guide_viewpager, "field 'viewPager'");
        target.llIndicator = finder.castView((View) finder.findRequiredView(source, R.id.guide_Indicator, "field 'llIndicator'"), R.id.guide_Indicator, "field 'llIndicator'");
        target.tvEnter = finder.castView((View) finder.findRequiredView(source, R.id.guide_tv_enter, "field 'tvEnter'"), R.id.guide_tv_enter, "field 'tvEnter'");
    }

    @Override
    public void reset(T target) {
        // After reset, updateIndicator's null check on llIndicator skips drawing.
        target.viewPager = null;
        target.llIndicator = null;
        target.tvEnter = null;
    }
}
