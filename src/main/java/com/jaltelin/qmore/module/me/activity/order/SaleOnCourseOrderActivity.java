/*
 * Shows a five-tab order list for one user. initData reads "user_id" from the launching intent,
 * builds five page titles and five fragments, and gives each fragment its own arguments bundle
 * carrying that id. It then hands both lists to a ListFragmentPagerAdapter shown through the
 * injected ViewPager and TabLayout. The content layout comes from getChildLayoutId, and the title
 * bar text from initTitle.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.order.list.AllSaleOnCourseOrderFragment;
import app.order.list.ExclusiveCoursesOrderFragment;
import app.order.list.MechanismOfflineOrderFragment;
import app.order.list.NonPaymentOrderFragment;
import app.order.list.RecordingOrderFragment;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

import app.common.CommonUtils;
import app.ui.pager.ListFragmentPagerAdapter;

/**
 * <p/>
 * Use    销售中课程的订单（我教老师》我的订单）
 */
public class SaleOnCourseOrderActivity extends BaseTitleActivity {

    @InjectView(R.id.mine_order_tabLayout_title)
    public TabLayout tabLayout;
    /**
     * viewpager
     */
    @InjectView(R.id.mine_order_ViewPager)
    public ViewPager viewPager;


    @Override
    public void initData() {
        // 用户ID
        String userId = getIntent().getStringExtra("user_id");
        List<String> mTitles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();

        // Titles are added in the same order as the fragments below, five of each: entry 0 goes
        // with the all-orders fragment and the next four follow in sequence.
        mTitles.add(getResources().getString(R.string.All));
        mTitles.add(getResources().getString(R.string.Classical_course));
        mTitles.add(getResources().getString(R.string.Interactive_course));
        mTitles.add(getResources().getString(R.string.Set_course));
        mTitles.add(getResources().getString(R.string.Non_payment));

        AllSaleOnCourseOrderFragment allOrderFragment = new AllSaleOnCourseOrderFragment();
        // 向fragment经行传参
        Bundle allOrderArgs = new Bundle();
        // Each fragment gets a separate Bundle. If the launching intent had no "user_id" extra,
        // userId is null, and that null is stored here and in the other four bundles.
        allOrderArgs.putString("user_id", userId);
        allOrderFragment.setArguments(allOrderArgs);

        RecordingOrderFragment recordingOrderFragment = new RecordingOrderFragment();
        // 向fragment经行传参
        Bundle recordingOrderArgs = new Bundle();
        recordingOrderArgs.putString("user_id", userId);
        recordingOrderFragment.setArguments(recordingOrderArgs);

        ExclusiveCoursesOrderFragment exclusiveCoursesOrderFragment = new ExclusiveCoursesOrderFragment();
        // 向fragment经行传参
        Bundle exclusiveCoursesOrderArgs = new Bundle();
        exclusiveCoursesOrderArgs.putString("user_id", userId);
        exclusiveCoursesOrderFragment.setArguments(exclusiveCoursesOrderArgs);

        MechanismOfflineOrderFragment mechanismOfflineOrderFragment = new MechanismOfflineOrderFragment();
        // 向fragment经行传参
        Bundle mechanismOfflineOrderArgs = new Bundle();
        mechanismOfflineOrderArgs.putString("user_id", userId);
        mechanismOfflineOrderFragment.setArguments(mechanismOfflineOrderArgs);

        NonPaymentOrderFragment nonPaymentOrderFragment = new NonPaymentOrderFragment();
        // 向fragment经行传参
        Bundle nonPaymentOrderArgs = new Bundle();
        nonPaymentOrderArgs.putString("user_id", userId);
        nonPaymentOrderFragment.setArguments(nonPaymentOrderArgs);

        // The all-orders fragment goes in first so it sits at index 0, beside the first title; the
        // other four are passed to CommonUtils.addFragments in title order.
        mFragments.add(allOrderFragment);
        CommonUtils.addFragments(mFragments, recordingOrderFragment, exclusiveCoursesOrderFragment, mechanismOfflineOrderFragment, nonPaymentOrderFragment);
        // With five titles the limit is 5 - 1 = 4, so every other page stays in range of whichever
        // page is shown, and no fragment is torn down on swipe once created.
        viewPager.setOffscreenPageLimit(mTitles.size() - 1);
        // Linking the tabs before the adapter exists works because setupWithViewPager listens for
        // adapter changes by default, so the tabs are filled in when setAdapter runs on the next
        // line.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Order_center, customerTitle);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mine_order;
    }
}
