/*
 * Looks up the study card purchase screen's tab bar and pager by id, casts them and stores them on
 * the target; reset clears both fields. Both views are required, so a layout missing either id
 * fails in inject.
 */
package com.jaltelin.qmore.module.me.activity.studycard;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class LiveClassStudyCardGetActivity$$ViewInjector<T extends LiveClassStudyCardGetActivity> implements ButterKnife.Injector<T>  {

    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.tabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.mine_studycard_get_tablayout, "field 'tabLayout'"), R.id.mine_studycard_get_tablayout, "field 'tabLayout'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.mine_studycard_get_viewpager, "field 'viewPager'"), R.id.mine_studycard_get_viewpager, "field 'viewPager'");
    }

    public void reset(T target) {
        target.tabLayout = null;
        target.viewPager = null;
    }

}
