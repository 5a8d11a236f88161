/*
 * A two-tab message screen with chat messages and course news, each shown as a child fragment in a
 * ViewPager with its title on a TabLayout. initView stretches the top strip to the status-bar
 * height. initData builds the titles and pages, hands the logged-in user's id to the notice page,
 * and links the tabs to the pager.
 */
package com.jaltelin.qmore.module.mian.fragment.simplify;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ui.display.DisplayUtil;

import butterknife.InjectView;

import app.mine.simplify.MasterNoticeFragment;
import app.ui.pager.ListFragmentPagerAdapter;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SimplifiedMessageFragment extends BaseFragment {

    @InjectView(R.id.fragment_simplied_message_tabLayout)
    public TabLayout tabLayout;
    @InjectView(R.id.fragment_simplied_message_viewPager)
    public ViewPager viewPager;
    @InjectView(R.id.fragment_simplied_message_fl_status)
    public FrameLayout flStatus;

    @Override
       public void initView() {
        //修改toolbar高度,容纳 statusBar
        ViewGroup.LayoutParams params = flStatus.getLayoutParams();
        params.height = DisplayUtil.getStatusBarHeight();
    }

    @Override
    public void initData() {
        // Titles and fragments are matched by index and must stay the same length and order. Index
        // 0 is chat with MessageListFragment, and index 1 is course news with
        // MasterNoticeFragment.
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.Chat_message));
        tabTitles.add(getResources().getString(R.string.Course_News));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add( new MessageListFragment());
        Fragment masterNoticeFragment = new MasterNoticeFragment();
        Bundle bundle=new Bundle();
        // The user id is passed as a string under the "user_id" key.
        bundle.putString("user_id",String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
        masterNoticeFragment.setArguments(bundle);
        fragments.add(masterNoticeFragment);
        // 配置  Tablayout 与 viewpager 关联
        tabLayout.setupWithViewPager(viewPager);

        // The child fragment manager makes the pages belong to this fragment rather than to its
        // host.
        viewPager.setAdapter(new ListFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles));  //tabLayout上面的文字


    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_simplied_message;
    }
}
