/*
 * Shared base for income screens laid out as a tab strip above a pager. It supplies the layout,
 * and initData hands the two injected views to the subclass's setupTabs, so a subclass only
 * decides which tabs and pages to build.
 */
package com.jaltelin.qmore.module.me.activity.income;

import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;

public abstract class BaseIncomeActivity extends BaseTitleActivity{
    @InjectView(R.id.activity_mechanism_income_tabLayout)
    public TabLayout tabLayout;
    @InjectView(R.id.activity_mechanism_income_viewpager)
    public ViewPager viewPager;
    /**
     * Called from initData with the bound views, so both are already set when implementations
     * attach titles and pages.
     */
    public abstract void setupTabs(TabLayout tabLayout, ViewPager viewPager);
    @Override
    public void initData() {
        setupTabs(tabLayout,viewPager);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mechanism_income;
    }
}
