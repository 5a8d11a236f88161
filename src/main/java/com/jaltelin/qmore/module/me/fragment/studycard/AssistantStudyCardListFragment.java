/*
 * Shows three tabbed pages of study cards. The All, In_use and overdue titles are matched to three
 * child fragments by list position. The injector fills in the tab strip and pager, and initData
 * then joins them through a pager adapter built from the two lists.
 */
package com.jaltelin.qmore.module.me.fragment.studycard;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.base.lib.ui.fragment.BaseFragment;

import app.studycard.cytalia.CardTypeOneProvider;
import app.studycard.cytalia.CardTypeTwoProvider;
import app.studycard.cytalia.NullCardTypeProvider;
import app.ui.pager.ListFragmentPagerAdapter;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class AssistantStudyCardListFragment extends BaseFragment {

    @InjectView(R.id.fragment_assistant_study_card_tablayout)
    public TabLayout tabLayout;
    @InjectView(R.id.fragment_assistant_study_card_viewpager)
    public ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_assistant_study_card;
    }

    /**
     * 设置数据
     */
    @Override
    public void initData() {

        // The adapter reads both lists by index, so the nth title labels the nth fragment. Both
        // lists must keep the same length and order.
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.All));
        titleList.add(getResources().getString(R.string.In_use));
        titleList.add(getResources().getString(R.string.overdue));

        fragmentList.add(new NullCardTypeProvider());
        fragmentList.add(new CardTypeTwoProvider());
        fragmentList.add(new CardTypeOneProvider());

        // Linking the tabs before the adapter exists works because TabLayout listens for the
        // pager's adapter change. It builds its tabs when setAdapter runs on the next line.
        tabLayout.setupWithViewPager(viewPager);
        // Using the child fragment manager makes this fragment, not the activity, the owner of the
        // pages.
        viewPager.setAdapter(new ListFragmentPagerAdapter(getChildFragmentManager(), fragmentList, titleList));
    }
}
