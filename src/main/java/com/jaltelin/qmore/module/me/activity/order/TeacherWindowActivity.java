/*
 * Shows two course tabs for the user id passed in the intent, plus a link to the order list.
 * initData builds two titles and two fragments, each with its own arguments bundle carrying that
 * id, and attaches them to the pager and tab strip. onViewClicked handles the back image and the
 * my-orders text.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.InjectView;
import butterknife.OnClick;

import app.course.list.TeacherRecordingCoursesFragment;
import app.course.list.TeacherExclusiveCoursesFragment;
import app.base.lib.util.ClickUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.pager.ListFragmentPagerAdapter;

/**
 * <p/>
 * Use    老师的橱窗 + 我的订单 [Tab ：录播课程 专属课程]
 * <p>
 * 1，查看老师的课程 【录播+专属】
 * 2，可以查看我的订单 【SaleOnCourseOrderActivity】
 */
public class TeacherWindowActivity extends BaseActivity {

    @InjectView(R.id.activity_teacher_window_tabLayout_title)
    public TabLayout tabLayout;
    @InjectView(R.id.activity_teacher_window_ViewPager)
    public ViewPager viewPager;


    @Override
    public void initData() {
        // 用户ID
        String intentUserId = getIntent().getStringExtra("user_id");
        List<Fragment> mFragments = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();

        mTitles.add(getResources().getString(R.string.Classical_course));
        mTitles.add(getResources().getString(R.string.Interactive_course));

        TeacherRecordingCoursesFragment recordingCoursesFragment = new TeacherRecordingCoursesFragment();
        TeacherExclusiveCoursesFragment exclusiveCoursesFragment = new TeacherExclusiveCoursesFragment();

        // 传参
        Bundle args0 = new Bundle();
        args0.putString("user_id", intentUserId);
        recordingCoursesFragment.setArguments(args0);
        Bundle args1 = new Bundle();
        args1.putString("user_id", intentUserId);
        exclusiveCoursesFragment.setArguments(args1);

        mFragments.add(recordingCoursesFragment);
        mFragments.add(exclusiveCoursesFragment);

        // No offscreen limit is set here, so the pager's default of one applies; with only two
        // pages, both stay alive.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new ListFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitles));
    }

    @OnClick({R.id.activity_teacher_window_iv_back, R.id.activity_teacher_window_tv_mine_order})
    public void onViewClicked(View view) {
        // When ClickUtils.isFastClick reports a fast click, the tap is dropped before either
        // action runs.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_teacher_window_iv_back:  // 返回
                finish();
                break;
            case R.id.activity_teacher_window_tv_mine_order:  // 我的订单页面
                Intent intent = new Intent(this, SaleOnCourseOrderActivity.class);
                // The orders screen receives the logged-in user's id from UserManager, not the
                // "user_id" this window was opened with; String.valueOf turns it into the string
                // extra that SaleOnCourseOrderActivity reads.
                intent.putExtra("user_id", String.valueOf(UserManager.getInstance().getUserInfoEntity().getUser_id()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_window;
    }
}
