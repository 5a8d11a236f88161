/*
 * Shows four interaction lists as swipeable tabs below a titled bar. initData creates the
 * fragments and the title strings in matching order. It puts them into a ListFragmentPagerAdapter
 * on the view pager and links the tab layout to that pager, so tab labels come from the adapter.
 * The lists are created fresh in initData, so fragments and titles stay null until it has run.
 * Adding a page means adding to both lists at the same position.
 */
package com.jaltelin.qmore.module.im.activity;

import app.common.CommonUtils;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.chat.interaction.UserLikeListFragment;
import app.chat.interaction.UserLikeListPage;
import app.chat.interaction.UserLookListFragment;
import app.chat.interaction.UserLookListPage;
import app.ui.pager.ListFragmentPagerAdapter;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class InteractionActivity extends BaseTitleActivity {
    @InjectView(R.id.interation_tablayout)
    public TabLayout tabLayout;
    @InjectView(R.id.interation_viewpager)
    public ViewPager viewPager;
    /**
     * fragments and titles are parallel lists: the title at index i labels page i.
     */
    public List<Fragment> fragments;
    public List<String> titles;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_interaction;
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitle(this, R.string.im_interaction, titleBar);
    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The page order here fixes the tab order. The titles below must follow the same order.
        fragments.add(new UserLikeListPage());
        fragments.add(new UserLikeListFragment());
        fragments.add(new UserLookListPage());
        fragments.add(new UserLookListFragment());
        // Each title is added at the same index as its fragment above, from the first page to the
        // fourth.
        CommonUtils.addString(this, R.string.My_favorite_friends_list, titles);
        CommonUtils.addString(this, R.string.Like_my_friends_list, titles);
        CommonUtils.addString(this, R.string.List_of_friends_I_seed, titles);
        CommonUtils.addString(this, R.string.See_my_friends_list, titles);
        viewPager.setAdapter(new ListFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The tabs are created from the adapter's titles, so the adapter must be set before this
        // call.
        tabLayout.setupWithViewPager(viewPager);
    }
}
