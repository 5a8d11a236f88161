/*
 * A title-bar screen that only supplies its layout. initData is empty, so nothing is loaded here.
 */
package com.jaltelin.qmore.module.im.activity;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;

public class FriendProfileActivity extends BaseTitleActivity {
    @Override
    public int getChildLayoutId() {
        return R.layout.activity_frind_profile;
    }

    @Override
    public void initData() {

    }
}
