/*
 * Individual income screen. setupTabs, called by the base class from initData, fills three titles
 * and three fragments: live earnings, window revenue and recommended revenue. It then links the
 * tab strip to the pager and gives the pager an adapter over both lists.
 */
package com.jaltelin.qmore.module.me.activity.income;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import income.list.LiveIncomeFragment;
import income.list.SaleCourseIncomeFragment;
import income.list.UserIncomeFragment;
import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class IndividualIncomeActivity extends BaseIncomeActivity {
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void setupTabs(TabLayout tabLayout, ViewPager viewPager) {
        // Both lists are cleared first, so a repeated setupTabs call does not append a second set
        // of tabs.
        titles.clear();
        fragments.clear();

        CommonUtils.addString(this, R.string.Live_earnings, titles);
        CommonUtils.addString(this, R.string.window_revenue, titles);
        CommonUtils.addString(this, R.string.Recommended_revenue, titles);

        // Fragments follow the title order, so position 0 is live earnings, 1 window revenue and 2
        // recommended revenue.
        fragments.add(new LiveIncomeFragment());
        fragments.add(new SaleCourseIncomeFragment());
        fragments.add(new UserIncomeFragment());


        // setupWithViewPager tracks adapter changes, so setting the adapter on the next line still
        // fills the tabs.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Individual_income, customerTitle);
    }

}
