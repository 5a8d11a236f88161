/*
 * Hosts a five-tab scrollable pager for one study-center entry: appointment courses, history
 * courses, summaries, comments and teachers. initView parses the entry from the JSON "data"
 * argument into entity. initData passes it to each page through setters, except the comment page,
 * which gets only the entry's user id and type. Titles and pages are added in the same order, so
 * tab i shows page i.
 */
package com.jaltelin.qmore.module.me.fragment.cytaLia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.mine.cytalia.live.MineTeacherListFragment;
import app.mine.cytalia.live.MasterCommentFragment;
import app.mine.cytalia.live.AppointmentCourseFragment;
import app.mine.cytalia.live.HistoryCourseFragment;
import app.mine.cytalia.live.SummaryFragment;
import app.base.util.JsonUtils;
import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.MyCytaLiaModel;

import java.util.ArrayList;
import java.util.List;

public class TutorStudyFragment extends BaseFragment {


    @InjectView(R.id.fragment_tablayout)
    TabLayout tabLayout;
    @InjectView(R.id.fragment_ViewPager)
    ViewPager viewPager;

    /**
     * Null when no arguments were given; initData passes it on to the pages either way.
     */
    MyCytaLiaModel.MyCytaLiaEntity entity;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout_vp;
    }

    @Override
    public void initData() {
        List<String> titles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();
        titles.add(getResources().getString(R.string.mine_course));
        titles.add(getResources().getString(R.string.History_courses));
        titles.add(getResources().getString(R.string.mine_summary_list));
        titles.add(getResources().getString(R.string.mine_comment));
        // Five titles, matching the five pages added below in this order.
        titles.add(getResources().getString(R.string.mine_teacher));

        // The appointment and history pages take the whole entry and are added appointment first,
        // to line up with the first two titles.
        AppointmentCourseFragment fragment0 = new AppointmentCourseFragment();
        fragment0.setCytaLia(entity);
        HistoryCourseFragment fragment1 = new HistoryCourseFragment();
        fragment1.setCytaLia(entity);
        mFragments.add(fragment0);
        mFragments.add(fragment1);

        SummaryFragment summaryFragment = new SummaryFragment();
        summaryFragment.setCytaLia(entity);
        mFragments.add(summaryFragment);
        MasterCommentFragment masterCommentFragment = new MasterCommentFragment();
        // Here the entry's fields are read, so a null entry is checked first and both values fall
        // back to null. The other pages receive the entry itself, null or not.
        masterCommentFragment.setMasterId(entity != null ? entity.getUser_id() : null);
        masterCommentFragment.setKeyword(entity != null ? entity.getType() : null);
        mFragments.add(masterCommentFragment);

        MineTeacherListFragment mineTeacherListFragment = new MineTeacherListFragment();
        // The teacher page is added last, matching the last title, mine_teacher.
        mineTeacherListFragment.setCytaLiaEntity(entity);
        mFragments.add(mineTeacherListFragment);


        tabLayout.setupWithViewPager(viewPager);// 关联tablayou和viewpager
        // Scrollable mode lets the five tabs keep their own widths and scroll sideways, while the
        // other study pages use fixed mode.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);//  指定Tab模式：固定的，可滑动的
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), titles, mFragments));
    }


    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without arguments entity stays null, and initData then gives all five pages null or
        // null-derived values.
        if (bundle != null) {

            String json = bundle.getString("data");
            entity = JsonUtils.fromJson(json, MyCytaLiaModel.MyCytaLiaEntity.class);

        }
    }
}
