/*
 * Shows the signed-in user's own notes. initData builds a NoteListFragment with the current user's
 * id and adds it into the injected container frame, and the title comes from the My_dynamics
 * string.
 */
package com.jaltelin.qmore.module.me.activity.Dynamic;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;

import app.common.CommonUtils;

import app.base.util.user.UserManager;
import dynamic.note.NoteListFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class MineDynamicActivity extends BaseTitleActivity {
    @InjectView(R.id.mine_dynamic_fl_container)
    public FrameLayout flContainer;

    @Override
    public void initData() {
        NoteListFragment noteListFragment = new NoteListFragment();
        // The user id is read from the stored login result and converted with String.valueOf, so
        // the fragment receives it as text.
        noteListFragment.setUserId(String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CommonUtils.addFragment(flContainer, transaction, noteListFragment);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.My_dynamics, customerTitle);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mine_dynamic;
    }
}
