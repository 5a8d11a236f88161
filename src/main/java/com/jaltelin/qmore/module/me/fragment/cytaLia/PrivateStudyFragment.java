/*
 * Hosts a three-tab pager for one study-center entry, showing follow, subscription and
 * course-history pages. initView parses the entry from the JSON "data" argument into entity.
 * initData hands the entry to the follow and subscription pages, adds the history page bare, and
 * links tab strip and pager. Its pages, titles and tab mode are the same as LiveStudyFragment's,
 * so a change meant for both must be made in both.
 */
package com.jaltelin.qmore.module.me.fragment.cytaLia;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.mine.cytalia.live.ClassRecordHistoryFragment;
import app.mine.cytalia.live.LiveAttentionFragment;
import app.base.util.JsonUtils;
import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.base.lib.ui.fragment.BaseFragment;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.MyCytaLiaModel;

import java.util.ArrayList;
import java.util.List;

public class PrivateStudyFragment extends BaseFragment {


    @InjectView(R.id.fragment_tablayout)
    TabLayout tabLayout;
    @InjectView(R.id.fragment_ViewPager)
    ViewPager viewPager;

    /**
     * Filled in initView; null without arguments, in which case the subscription child page sends
     * no request.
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
        titles.add(getResources().getString(R.string.attention));
        titles.add(getResources().getString(R.string.My_Subscriptions));
        // Three titles line up position by position with the three pages added below.
        titles.add(getResources().getString(R.string.History_courses));
        LiveAttentionFragment fragment_0 = new LiveAttentionFragment();
        fragment_0.setCytaLiaEntity(entity);
        mFragments.add(fragment_0);
        LiveSubscriberFragment fragment_1 = new LiveSubscriberFragment();
        // The subscription page derives "private" or "live" from this entry's type when it loads.
        fragment_1.setEntity(entity);
        mFragments.add(fragment_1);
        // The history page gets no entry and no setter call.
        mFragments.add(new ClassRecordHistoryFragment());
        // The strip is linked before the adapter exists and fills its tabs from the adapter's
        // titles once setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);// 关联tablayou和viewpager
        tabLayout.setTabMode(TabLayout.MODE_FIXED);//  指定Tab模式：固定的，可滑动的
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), titles, mFragments));
    }


    @Override
    public void initView() {
        Bundle bundle = getArguments();
        // Without arguments entity keeps its current value, null on a new instance, and initData
        // passes that on.
        if (bundle != null) {
            String json = bundle.getString("data");
            entity = JsonUtils.fromJson(json, MyCytaLiaModel.MyCytaLiaEntity.class);

        }
    }
}
