/*
 * Builds a three-tab lecturer screen: initView reads the user and mechanism ids from the
 * arguments, creates one page fragment per tab configured with those ids, then wires the tab strip
 * to a pager filled through a child-fragment adapter.
 */
package com.jaltelin.qmore.module.me.fragment.fenneNex.livelecturer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.base.lib.ui.fragment.BaseFragment;
import app.teaching.lecturer.schedule.HistoryFragment;
import app.teaching.lecturer.schedule.LiveClassFragment;
import app.teaching.lecturer.schedule.MessageGroupFragment;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class LiveLecturerFragment extends BaseFragment {

    @InjectView(R.id.fragment_tablayout) public TabLayout tabLayout;
    @InjectView(R.id.fragment_ViewPager) public ViewPager viewPager;
    public String userId;
    public String mechanismId;


    @Override public int getLayoutId() {
        return R.layout.fragment_tablayout_vp;
    }

    @Override public void initView() {

        // Without arguments both ids stay null; the arguments must carry a numeric user_id, since
        // Integer.valueOf below throws otherwise.
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("user_id");
            mechanismId = arguments.getString("mechanism_id");
        }

        // Titles and fragments are added in the same order, so each title sits at the same index
        // as its page.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titles.add(getResources().getString(R.string.mine_course));
        titles.add(getResources().getString(R.string.History_courses));
        titles.add(getResources().getString(R.string.classroom));

        Fragment scheduleMineFragment = new LiveClassFragment();
        ((LiveClassFragment) scheduleMineFragment).setUserId(userId);
        ((LiveClassFragment) scheduleMineFragment).setKeyword(mechanismId);
        HistoryFragment scheduleHistoryFragment = new HistoryFragment();
        scheduleHistoryFragment.setKeyword(mechanismId);
        scheduleHistoryFragment.setOwnerId(Integer.valueOf(userId));
        Fragment classRoom = new MessageGroupFragment();
        Bundle bundle=new Bundle();
        // Concatenating with an empty string turns a null userId into the text "null" rather than
        // a null extra.
        bundle.putString("user_id",userId+"");
        classRoom.setArguments(bundle);

        fragments.add(scheduleMineFragment);
        fragments.add(scheduleHistoryFragment);
        fragments.add(classRoom);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // A limit of size minus one, here 2 for three pages, keeps every page alive whichever tab
        // is shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), titles, fragments));

    }

}
