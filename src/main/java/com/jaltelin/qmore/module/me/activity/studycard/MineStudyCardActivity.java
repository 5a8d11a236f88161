/*
 * Shows the user's study cards in two tabs, assistant cards first and live classroom cards second,
 * with a use-order action in the title bar. initTitle keeps the title bar in a field and sets its
 * right text and listener. initData later reads that field, so initTitle has to run first. The
 * right text starts hidden, and updateRightTextVisibility shows it only when given page index 1.
 */
package com.jaltelin.qmore.module.me.activity.studycard;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;

import app.studycard.useorder.OpenUseOrderClickListener;
import app.studycard.useorder.StudyCardPageChangeListener;
import app.studycard.get.StudyCardListFragment;
import app.ui.pager.ViewPagerFragmentAdapter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.studycard.AssistantStudyCardListFragment;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class MineStudyCardActivity extends BaseTitleActivity {

    @InjectView(R.id.mine_studycard_tablayout)
    public TabLayout tabLayout;
    @InjectView(R.id.mine_studycard_viewpager)
    public ViewPager viewPager;
    public CustomerTitle customerTitle;

    //只有第二页显示使用顺序按钮
    public static void updateRightTextVisibility(MineStudyCardActivity activity, int position) {
        // Page 0 (assistant cards) hides the action; page 1 (live classroom cards) shows it.
        activity.customerTitle.setRightTextVisibility(position == 1);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mine_study_card_list;
    }

    @Override
    public void initData() {
        List<Fragment> list = new ArrayList<>();
        List<String> stringList = new ArrayList<>();
        Fragment assistantStudyCardListFragment = new AssistantStudyCardListFragment();//助教卡片
        list.add(assistantStudyCardListFragment);

        Fragment studyCardListFragment = new StudyCardListFragment();//直播课堂卡片
        list.add(studyCardListFragment);

        // Title order matches the fragment list: assistant cards at 0, live classroom cards at 1.
        stringList.add(getResources().getString(R.string.Study_card_for_teacher_assistant));
        stringList.add(getResources().getString(R.string.Live_classroom_learning_card));
        viewPager.setAdapter(new ViewPagerFragmentAdapter(getSupportFragmentManager(), list, stringList));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new StudyCardPageChangeListener(this));
        // Hidden at start because the pager opens on page 0. The page-change listener built from
        // this activity is added just above.
        customerTitle.setRightTextVisibility(false);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        this.customerTitle = customerTitle;
        customerTitle.setTitle(getResources().getString(R.string.My_study_ard));
        customerTitle.setRightText(getResources().getString(R.string.use_order));
        customerTitle.setTitleColor(getResources().getColor(R.color.color_333333));
        customerTitle.setRightTextColor(getResources().getColor(R.color.color_666666));
        customerTitle.setLineVisible(true);
        // Tapping the use-order text is handled by an OpenUseOrderClickListener given this
        // activity.
        customerTitle.setRightTextListener(new OpenUseOrderClickListener(this));
    }
}
