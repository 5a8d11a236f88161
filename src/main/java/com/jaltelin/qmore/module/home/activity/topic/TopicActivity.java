/*
 * Shows a two-page topic picker with an exchange-topic page and a scene page behind a tab strip.
 * initData fills the fragment and title lists in the same order, hands both to the pager adapter,
 * and then links the tabs to the pager. initTitle and getChildLayoutId supply the title text and
 * the layout that holds the injected views.
 */
package com.jaltelin.qmore.module.home.activity.topic;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.course.topic.ExchangeTopicFragment;
import app.course.topic.SceneTopicFragment;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.ui.pager.ViewPagerFragmentAdapter;
import app.common.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicActivity extends BaseTitleActivity {
    @InjectView(R.id.topic_tab)
    public TabLayout mTabTopic;
    @InjectView(R.id.topic_vp)
    public ViewPager mVPTopic;
    /**
     * Index i of fragments pairs with index i of titles, so the two lists must be grown in step.
     */
    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        fragments.add(new ExchangeTopicFragment());
        fragments.add(new SceneTopicFragment());
        titles = new ArrayList<>();
        CommonUtils.addString(this, R.string.topic_exchange, titles);
        CommonUtils.addString(this, R.string.scene, titles);
        mVPTopic.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), this.fragments, this.titles));
        // The tabs are built from the pager's adapter, so the adapter has to be set before this
        // call.
        mTabTopic.setupWithViewPager(mVPTopic);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.topic_select, customerTitle);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_topic;
    }
}
