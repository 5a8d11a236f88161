/*
 * Hosts a one-tab pager whose only page is an exclusive course list for one study-center entry.
 * initView parses that entry from the JSON "data" argument into entity. initData then builds the
 * single tab title, passes the entry's id to the list page through its arguments, and wires the
 * tab strip, pager and adapter. initData reads entity, so it relies on initView having parsed a
 * "data" argument first.
 */
package com.jaltelin.qmore.module.me.fragment.cytaLia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.mine.cytalia.live.ExclusiveCourseListFragment;
import app.base.util.JsonUtils;
import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.MyCytaLiaModel;

import java.util.ArrayList;
import java.util.List;

public class ExclusivecourseStudyFragment extends BaseFragment {


    @InjectView(R.id.fragment_tablayout)
    TabLayout tabLayout;
    @InjectView(R.id.fragment_ViewPager)
    ViewPager viewPager;

    /**
     * Set only in initView from the "data" argument; on a new instance with no arguments it stays
     * null.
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
        ExclusiveCourseListFragment fragment = new ExclusiveCourseListFragment();
        Bundle javabundle = new Bundle();
        // The child page receives only the id under the key "id", not the whole entry, and entity
        // must be non-null at this point.
        javabundle.putString("id",entity.getId());
        fragment.setArguments(javabundle);
        mFragments.add(fragment);

        // setupWithViewPager comes before setAdapter, and the strip takes its tab titles from the
        // adapter when it is set below.
        tabLayout.setupWithViewPager(viewPager);// 关联tablayou和viewpager
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//  指定Tab模式：固定的，可滑动的
        // titles and mFragments are filled in the same order, so index 0 pairs the mine_course
        // title with the course list page.
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), titles, mFragments));
    }


    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without arguments, entity is left as it was, which is null on a freshly created
        // fragment.
        if (bundle != null) {
            String json = bundle.getString("data");
            entity = JsonUtils.fromJson(json, MyCytaLiaModel.MyCytaLiaEntity.class);

        }
    }
}
