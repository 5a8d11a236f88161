/*
 * Shows the comment list for one appointment. initData reads the Appointment_id extra, packs it
 * with the static type into arguments for CommentListFragment, and places that fragment into
 * frameLayout through CommonUtils.replaceFragment; the title comes from Course_comment.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;

import app.common.CommonUtils;
import app.teacher.center.CommentListFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class FenneNexAssistantCourseCommentActivity extends BaseTitleActivity{

    /**
     * Static and shared by all instances; whoever opens this screen must set it beforehand, or the
     * fragment's type argument is null.
     */
    public static String type;
    @InjectView(R.id.fragment_fl_container)
    public FrameLayout       frameLayout;

    @Override
    public void initData() {
        // The incoming key is capitalised while the argument key below is not; a missing extra
        // gives null.
        String appointmentId = getIntent().getStringExtra("Appointment_id");

        CommentListFragment commentListFragment = new CommentListFragment();
        Bundle datas = new Bundle();
        datas.putString("type", type);
        datas.putString("appointment_id", appointmentId);
        commentListFragment.setArguments(datas);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        CommonUtils.replaceFragment(frameLayout, fragmentTransaction, commentListFragment);
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitleResource(this,R.string.Course_comment,title);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_teaching_center_assistant_course_comment;
    }
}
