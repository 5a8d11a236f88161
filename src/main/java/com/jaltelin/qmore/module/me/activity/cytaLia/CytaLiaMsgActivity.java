/*
 * The message center is a two-tab pager: Notice backed by MasterNoticeFragment and Commenting
 * backed by ClassRecordHistoryFragment2. initData fills parallel title and fragment lists, gives
 * both lists to a fragment pager adapter and links the tab strip to the pager. It then opens the
 * tab chosen by the static initialTab.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.mine.cytalia.live.ClassRecordHistoryFragment2;
import app.mine.cytalia.live.MasterNoticeFragment;

import app.common.CommonUtils;
import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class CytaLiaMsgActivity extends BaseTitleActivity {

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_study_center_message;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitle(this, R.string.msg_center,title);
    }

    /**
     * Injected by CytaLiaMsgActivity$$ViewInjector, so it is null until binding runs.
     */
    @InjectView(R.id.activity_study_center_message_vp)
    public ViewPager viewPager;

    @InjectView(R.id.activity_study_center_message_tabLayout)
    public TabLayout tabLayout;

    /**
     * 默认选中的项
     */
    public static int initialTab;

    /**
     * tabTitles and tabFragments are parallel lists: index i of one names the page at index i of
     * the other, so entries must be added in the same order.
     */
    public List<String> tabTitles;
    public List<Fragment> tabFragments;

    @Override
    public void initData() {
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();

        CommonUtils.addTabTitle(this, R.string.Notice, tabTitles);
        CommonUtils.addTabTitle(this, R.string.Commenting, tabTitles);

        tabFragments.add(new MasterNoticeFragment());
        tabFragments.add(new ClassRecordHistoryFragment2());

        // The adapter is set before setupWithViewPager, so the tab strip takes its labels from the
        // adapter's titles.
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), tabTitles, tabFragments));
        tabLayout.setupWithViewPager(viewPager);
        // initialTab is static, so it keeps the last value any caller set. CytaLiaActivity sets 0,
        // which selects the Notice tab.
        viewPager.setCurrentItem(initialTab);
    }

}
