/*
 * Builds a three-tab private tutor screen: initView copies type, user id and mechanism id out of
 * the arguments, and initData turns them into a schedule page, a history page and a comment list,
 * then connects the tab strip to a pager fed by a child-fragment adapter. The fields must be set
 * before initData runs, or every page is built with nulls.
 */
package com.jaltelin.qmore.module.me.fragment.fenneNex.totur;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.base.lib.ui.fragment.BaseFragment;
import app.teacher.center.CommentListFragment;
import app.teacher.center.ScheduleFragment;
import app.teacher.privateedu.HistoryCourseFragment;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PrivateToturFragment extends BaseFragment {

    @InjectView(R.id.fragment_tablayout) public TabLayout tabLayout;
    @InjectView(R.id.fragment_ViewPager) public ViewPager viewPager;
    public String type;
    public String userId;
    public String mechanismId;

    @Override public int getLayoutId() {
        return R.layout.fragment_tablayout_vp;
    }

    @Override public void initData() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();


        titles.add(getResources().getString(R.string.mine_course));
        titles.add(getResources().getString(R.string.History_courses));
        titles.add(getResources().getString(R.string.mine_comment));

        ScheduleFragment scheduleMineFragment = new ScheduleFragment();
        scheduleMineFragment.setFilter(mechanismId);
        scheduleMineFragment.setUserId(userId);
        HistoryCourseFragment scheduleHistoryFragment = new HistoryCourseFragment();
        // userId must hold an integer string; Integer.valueOf throws on null or non-numeric text.
        scheduleHistoryFragment.setTeacherId(Integer.valueOf(userId));
        // The student id is set to null, leaving the teacher id as the only id passed.
        scheduleHistoryFragment.setStudentId(null);
        Fragment comment = new CommentListFragment();
        Bundle bundle=new Bundle();
        // The comment page gets the same three values as named string extras; any that were absent
        // go in as null.
        bundle.putString("type",type);
        bundle.putString("mechanism_id",mechanismId);
        bundle.putString("user_id",userId);
        comment.setArguments(bundle);

        fragments.add(scheduleMineFragment);
        fragments.add(scheduleHistoryFragment);
        fragments.add(comment);

        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Size minus one gives a limit of 2 for three pages, keeping every page alive.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // Titles and fragments were added in matching order, so each title lines up with its page
        // by index.
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), titles, fragments));

    }

    @Override public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
            userId = arguments.getString("user_id");
            mechanismId = arguments.getString("mechanism_id");
        }
    }
}
