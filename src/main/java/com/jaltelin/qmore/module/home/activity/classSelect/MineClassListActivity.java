/*
 * Shows the user's classes by hosting a MessageGroupFragment in flContainer, and opens
 * AddClassActivity from a floating button. The user_id extra passes from this screen's intent to
 * both the fragment and AddClassActivity. When AddClassActivity returns under request code 100,
 * initData runs again and puts a new fragment in place, so the list is rebuilt.
 */
package com.jaltelin.qmore.module.home.activity.classSelect;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;
import butterknife.OnClick;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.AddClassActivity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.base.lib.util.ClickUtils;
import app.teaching.lecturer.schedule.MessageGroupFragment;

public class MineClassListActivity extends BaseTitleActivity {


    @InjectView(R.id.mine_class_fl_container)
    public FrameLayout flContainer;
    public String userId;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mine_class_list;
    }

    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitleText(this, R.string.mine_class, titleBar);
    }

    @Override
    public void initData() {
        // Read again on every call, so re-running initData after a result keeps the same user.
        userId = getIntent().getStringExtra("user_id");
        MessageGroupFragment fragment = new MessageGroupFragment();
        Bundle bundle = new Bundle();
        // The fragment receives both the selection flag and the user ID through its arguments
        // bundle.
        bundle.putString("KEY_SELECT_ITEM", "KEY_SELECT_ITEM");
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        CommonUtils.replaceFragment(flContainer, ft, fragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code used in onViewClicked; resultCode and data are not checked, so
        // even a cancelled add rebuilds the fragment.
        if (requestCode == 100) {
            initData();
        }
    }

    @OnClick(R.id.mine_class_list_dragFloatActionBtn)
    public void onViewClicked(View view) {
        // The click is ignored when ClickUtils.isFastClick returns true for this view.
        if (!ClickUtils.isFastClick(view)) {
            switch (view.getId()) {
                case R.id.mine_class_list_dragFloatActionBtn:
                    Intent intent = new Intent(this, AddClassActivity.class);
                    intent.putExtra("user_id", userId);
                    startActivityForResult(intent, 100);
                    break;
                default:
                    break;
            }
        }
    }
}
