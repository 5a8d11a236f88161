/*
 * Hosts a one-tab pager whose single page is a RecordingCourseFragment titled with the mine_course
 * string. It keeps no entry field: initData builds the page without anything from the arguments,
 * and initView only parses the JSON "data" argument when arguments exist. getLayoutId supplies the
 * shared layout that holds the strip and pager.
 */
package com.jaltelin.qmore.module.me.fragment.cytaLia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.mine.cytalia.live.RecordingCourseFragment;
import app.base.util.JsonUtils;
import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.MyCytaLiaModel;

import java.util.ArrayList;
import java.util.List;

public class ReccordingCourseStudyFragment extends BaseFragment {


    @InjectView(R.id.fragment_tablayout)
    TabLayout tabLayout;
    @InjectView(R.id.fragment_ViewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tablayout_vp;
    }

    @Override
    public void initData() {
        List<String> titles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();

        titles.add(getResources().getString(R.string.mine_course));
        // The page is created with no arguments or setter calls, so nothing from this fragment
        // reaches it.
        mFragments.add(new RecordingCourseFragment());

        // The strip is linked before the adapter is set and takes its one tab title from the
        // adapter once it is set below.
        tabLayout.setupWithViewPager(viewPager);// 关联tablayou和viewpager
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//  指定Tab模式：固定的，可滑动的
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), titles, mFragments));
    }


    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // With no arguments, no parsing is done at all.
        if (bundle != null) {
            String json = bundle.getString("data");
            MyCytaLiaModel.MyCytaLiaEntity entity = JsonUtils.fromJson(json, MyCytaLiaModel.MyCytaLiaEntity.class);

        }
    }
}
