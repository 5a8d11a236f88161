/*
 * Mechanism income screen with two tabs, live earnings and window revenue. It builds them directly
 * in initData rather than through BaseIncomeActivity, though it uses the same layout and view ids.
 * initData dereferences the injected tab strip and pager, so both must be bound before it runs. It
 * then links them and sets a pager adapter over the title and fragment lists.
 */
package com.jaltelin.qmore.module.me.activity.income;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import income.mechanism.MechanismLiveIncomeFragment;
import income.mechanism.MechanismSaleCourseIncomeFragment;
import app.base.lib.ui.adapter.BaseFragmentPagerAdapter;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class MechanismIncomeActivity extends BaseTitleActivity {
    @InjectView(R.id.activity_mechanism_income_tabLayout)
    public TabLayout tabLayout;
    @InjectView(R.id.activity_mechanism_income_viewpager)
    public ViewPager viewPager;
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mechanism_income;
    }

    @Override
    public void initData() {
        // Cleared so that a repeated initData does not double the tabs.
        titles.clear();
        fragments.clear();

        CommonUtils.addString(this, R.string.Live_earnings, titles);
        // The second title is read straight from resources rather than through CommonUtils. Index
        // 0 pairs with the live fragment and index 1 with the sale-course fragment.
        titles.add(getResources().getString(R.string.window_revenue));
        MechanismLiveIncomeFragment mechanismLiveIncomeFragment=new MechanismLiveIncomeFragment();
        fragments.add(mechanismLiveIncomeFragment);
        MechanismSaleCourseIncomeFragment mechanismSaleCourseIncomeFragment = new MechanismSaleCourseIncomeFragment();
        fragments.add(mechanismSaleCourseIncomeFragment);

        // setupWithViewPager listens for adapter changes, so attaching the adapter afterwards
        // still populates the tabs.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
    }


    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Mechanism_income, customerTitle);
    }

}
