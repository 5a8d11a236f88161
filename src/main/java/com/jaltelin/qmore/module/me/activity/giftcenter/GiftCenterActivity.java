/*
 * Shows a five-tab gift center: receive, send, contribution list, platform revenue list and
 * platform contribution list. initData rebuilds the titles and fragments lists, which line up by
 * index. It sets them on a pager adapter and then links the tab layout, which creates one tab per
 * page and labels it with the page title.
 */
package com.jaltelin.qmore.module.me.activity.giftcenter;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.gift.list.GiftContributionContainerFragment;
import app.gift.list.PlatformRevenueContainerFragment;
import app.gift.list.PaymentRankingContainerFragment;
import app.ui.pager.ListFragmentPagerAdapter;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.giftcenter.ReceiveGiftListFragment;
import com.jaltelin.qmore.module.me.fragment.giftcenter.SendGiftListFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物中心：收礼、送礼、贡献榜、平台收益榜、平台贡献榜
 */

public class GiftCenterActivity extends BaseTitleActivity {

	@InjectView(R.id.gift_center_viewpager)
    public ViewPager viewPager;
    @InjectView(R.id.tab_top_gift_center)
    public TabLayout tabLayout;


    /**
     * Both lists are public and are replaced on every initData call. Their sizes must match, which
     * gives five pages here.
     */
    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_gift_center;
    }

    @Override
    public void initTitle(CustomerTitle title) {
		CommonUtils.setTitleText(this,R.string.gift_center,title);//礼物中心

    }
    @Override
    public void initData() {
        //实例化fragment集合和title内容
        fragments = new ArrayList<>();
        titles = new ArrayList<>();

		// Each title's position must match the fragment added at the same position below; for
		// example, index 2 is the contribution list with GiftContributionContainerFragment.
		CommonUtils.addString(this,R.string.Receive,titles);
		CommonUtils.addString(this,R.string.send,titles);
		CommonUtils.addString(this,R.string.Contribution_list,titles);
		CommonUtils.addString(this,R.string.Platform_revenue_list,titles);
		CommonUtils.addString(this,R.string.Platform_contribution_list,titles);

        fragments.add(new ReceiveGiftListFragment());
        fragments.add(new SendGiftListFragment());
        fragments.add(new GiftContributionContainerFragment());//礼物贡献列表
        fragments.add(new PlatformRevenueContainerFragment());
        fragments.add(new PaymentRankingContainerFragment());


        // ListFragmentPagerAdapter takes fragments before titles, the reverse of the
        // BaseFragmentPagerAdapter call in the recruitment screen. The adapter is set before
        // setupWithViewPager, so the tabs are built from its titles right away.
        viewPager.setAdapter(new ListFragmentPagerAdapter(getSupportFragmentManager(),fragments,titles));
        tabLayout.setupWithViewPager(viewPager);

    }
}
