/*
 * Lists the user's appointment orders on two swipeable pages, to be used and used, under a tab
 * strip. initData builds the page titles and page fragments as parallel lists, so title i labels
 * fragment i. It then links the tab strip to the pager and sets an adapter built from both lists.
 * The pages receive no arguments.
 */
package com.jaltelin.qmore.module.me.activity.order;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.order.list.CompletedAppointmentFragment;
import app.order.list.ConfirmedAppointmentFragment;
import app.ui.pager.ListFragmentPagerAdapter;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseTitleActivity {

    @InjectView(R.id.mine_order_tabLayout_title)
    public TabLayout tabLayout;
    @InjectView(R.id.mine_order_ViewPager)
    public ViewPager viewPager;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mine_order;
    }

    @Override
    public void initData() {
        List<String> titleList = new ArrayList<>();
        List<Fragment> fragmentsList = new ArrayList<>();
        titleList.add(getResources().getString(R.string.To_be_used));
        titleList.add(getResources().getString(R.string.Used));
        fragmentsList.add(new ConfirmedAppointmentFragment());//待使用的
        fragmentsList.add(new CompletedAppointmentFragment());//已完成的

        // Linking first means the tabs are created from the adapter's two titles when the adapter
        // is set just after.
        tabLayout.setupWithViewPager(viewPager);
        ListFragmentPagerAdapter pagerAdapter = new ListFragmentPagerAdapter(getSupportFragmentManager(), fragmentsList, titleList);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitleRes(this, R.string.Mine_Order, customerTitle);
    }
}
