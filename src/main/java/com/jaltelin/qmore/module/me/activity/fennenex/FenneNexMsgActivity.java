/*
 * Message-center screen: initData copies the mechanism_id and user_id extras into arguments for a
 * MasterNoticeFragment and places it into flContainer through CommonUtils.replaceFragment, and the
 * title is set from msg_center.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;

import app.common.CommonUtils;
import app.mine.simplify.MasterNoticeFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class FenneNexMsgActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_live_course_comment_fl_container)
    public FrameLayout flContainer;

    @Override
    public void initData() {
        // Either extra is null when the intent lacks it, and the null is passed on unchanged in
        // the arguments.
        String mechanismId = getIntent().getStringExtra("mechanism_id");
        String userId = getIntent().getStringExtra("user_id");
        MasterNoticeFragment masterNoticeFragment = new MasterNoticeFragment();
        Bundle args = new Bundle();
        args.putString("user_id", userId);
        args.putString("mechanism_id", mechanismId);
        masterNoticeFragment.setArguments(args);
        FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
        CommonUtils.replaceFragment(flContainer, transaction1, masterNoticeFragment);
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitleResource(this,R.string.msg_center,title);
    }

    @Override
    public int getChildLayoutId() {
        // Reuses the activity_live_course_comment layout, which must contain the container id that
        // the injector looks up.
        return R.layout.activity_live_course_comment;
    }
}
