/*
 * Binds the topic screen's tab strip and pager from the layout into a TopicActivity, and reset
 * clears them again. Both lookups are required, so injection fails if either id is missing or
 * holds a view of another type.
 */
package com.jaltelin.qmore.module.home.activity.topic;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

public class TopicActivity$$ViewInjector<T extends TopicActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.mTabTopic = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.topic_tab, "field 'mTabTopic'"), R.id.topic_tab, "field 'mTabTopic'");
        target.mVPTopic = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.topic_vp, "field 'mVPTopic'"), R.id.topic_vp, "field 'mVPTopic'");
    }

    @Override
    public void reset(T target) {
        target.mTabTopic = null;
        target.mVPTopic = null;
    }
}
