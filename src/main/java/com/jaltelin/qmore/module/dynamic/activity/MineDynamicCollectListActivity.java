/*
 * Shows the user's collected notes: once data setup runs, a note-list fragment is placed into the
 * container from the screen's layout, and the collected-notes string is set as the title.
 */
package com.jaltelin.qmore.module.dynamic.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;
import dynamic.note.UserNoteListFragment;

/**
 * The notes the user collected (from the notes tab's menu), as the feed shows notes.
 */
public class MineDynamicCollectListActivity extends BaseTitleActivity {

    public FrameLayout flContainer;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mine_dynamic;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.my_collected_notes, customerTitle);
    }

    @Override
    public void initData() {
        // The id must exist in activity_mine_dynamic, or findViewById gives null.
        flContainer = (FrameLayout) findViewById(R.id.mine_dynamic_fl_container);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new fragment is created on each initData call.
        CommonUtils.addFragment(flContainer, transaction, new UserNoteListFragment());
    }
}
