/*
 * Shows the audience list for one course. The layout supplies a FrameLayout and the title comes
 * from a string resource. initData then builds an AudienceListFragment with the course id from the
 * launching intent and places it in that container.
 */
package com.jaltelin.qmore.module.home.activity.live.courseDetails;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.course.audience.AudienceListFragment;
import app.common.CommonUtils;

/**
 * 直播课程 观众界面
 */
public class LiveCourseAudienceActivity extends BaseTitleActivity{
    @InjectView(R.id.activity_live_course_comment_fl_container)
    public FrameLayout flContainer;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_live_course_comment;
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitleRes(this, R.string.Audience,titleBar);
    }

    @Override
    public void initData() {
        // A missing "key_id" extra yields null, which is passed to the fragment unchanged.
        String id = getIntent().getStringExtra("key_id");
        AudienceListFragment audienceListFragment = new AudienceListFragment();
        audienceListFragment.setCourseId(id);
        FragmentTransaction beginTresaction = getSupportFragmentManager().beginTransaction();
        // The transaction is only begun here; CommonUtils.showFragment receives it together with
        // the target container.
        CommonUtils.showFragment(flContainer,beginTresaction,audienceListFragment);
    }
}
