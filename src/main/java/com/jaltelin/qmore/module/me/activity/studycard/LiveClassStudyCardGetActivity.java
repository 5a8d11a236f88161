/*
 * Shows two study card purchase pages, minute cards and curriculum cards, under tabs. It opens on
 * the page named by the intent's live_card_type extra. initData builds the page and title lists in
 * matching order, sets the adapter, links the tabs, then selects the starting page.
 */
package com.jaltelin.qmore.module.me.activity.studycard;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.studycard.get.MinuteStudyCardFragment;
import app.user.profile.CurriculumStudyCardFragment;
import app.ui.pager.ViewPagerFragmentAdapter;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description app-我的-直播课堂学习卡购买
 */

public class LiveClassStudyCardGetActivity extends BaseTitleActivity {

    @InjectView(R.id.mine_studycard_get_tablayout)
    public TabLayout tabLayout;

    @InjectView(R.id.mine_studycard_get_viewpager)
    public ViewPager viewPager;



    @Override
    public int getChildLayoutId() {
        return R.layout.activity_liveclass_studycard_get;
    }


    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Live_card_purchase, customerTitle);
    }

    @Override
    public void initData() {
        List<Fragment> list = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        String liveCardType = getIntentData("live_card_type", String.class);
        int currentItem = 0;
        // A missing or empty type, or "minute", opens page 0 (minute cards). Any other value opens
        // page 1 (curriculum cards).
        if (TextUtils.isEmpty(liveCardType) || "minute".equals(liveCardType)) {
            currentItem = 0;
        } else {
            currentItem = 1;
        }
        MinuteStudyCardFragment minuteStudyCardFragment = new MinuteStudyCardFragment();
        list.add(minuteStudyCardFragment);

        CurriculumStudyCardFragment curriculumStudyCardFragment = new CurriculumStudyCardFragment();
        list.add(curriculumStudyCardFragment);

        // Titles follow the fragment order above: index 0 for minute cards, index 1 for curriculum
        // cards.
        stringList.add(getResources().getString(R.string.Live_course_time_card));
        stringList.add(getResources().getString(R.string.Second_card_of_live_class));
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), list, stringList));
        tabLayout.setupWithViewPager(viewPager);
        // Selecting the page after setupWithViewPager moves the linked tab too. Indexes 0 and 1
        // match the list order.
        viewPager.setCurrentItem(currentItem);
    }
}
