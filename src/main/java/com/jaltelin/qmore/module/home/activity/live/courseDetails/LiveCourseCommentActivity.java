/*
 * Hosts a CommentListFragment for a live course. initData copies five string extras from the
 * launching intent into an argument Bundle and renames two keys on the way. It then begins a
 * fragment transaction and passes it, with flContainer, to CommonUtils.showFragment.
 */
package com.jaltelin.qmore.module.home.activity.live.courseDetails;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;

import app.teacher.center.CommentListFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

//直播课 评论
public class LiveCourseCommentActivity extends BaseTitleActivity {
    @InjectView(R.id.activity_live_course_comment_fl_container)
    public FrameLayout flContainer;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_live_course_comment;
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitleRes(this, R.string.comment,titleBar);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String userId = intent.getStringExtra("user_id");
        // The course id arrives as "key_id" but is stored under "appointment_id", and "order_id"
        // is stored as "user_appointment_id", so the caller and the fragment use different key
        // names for the same values.
        String id = intent.getStringExtra("key_id");
        String order_id = intent.getStringExtra("order_id");
        String mechanism_id = intent.getStringExtra("mechanism_id");
        String mastersetprice_id = intent.getStringExtra("mastersetprice_id");

        CommentListFragment commentListFragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        // A missing extra comes back as null and is stored as a null value under its key rather
        // than being left out.
        bundle.putString("user_id", userId);
        bundle.putString("appointment_id", id);
        bundle.putString("mechanism_id",mechanism_id);
        bundle.putString("user_appointment_id",order_id);
        bundle.putString("mastersetprice_id",mastersetprice_id);
        // Arguments are attached before the transaction is begun, so they are already on the
        // fragment when it is handed to showFragment.
        commentListFragment.setArguments(bundle);

        FragmentTransaction beginTresaction = getSupportFragmentManager().beginTransaction();
        CommonUtils.showFragment(flContainer,beginTresaction,commentListFragment);
    }


}
