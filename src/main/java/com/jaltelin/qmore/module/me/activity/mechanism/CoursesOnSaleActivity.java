package com.jaltelin.qmore.module.me.activity.mechanism;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.mechanism.CoursesOnSaleFragment;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

/**
 * The courses a mechanism has on sale (CoursesOnSaleFragment), opened from the "on sale" counter
 * of the mechanism dashboard.
 */
public class CoursesOnSaleActivity extends BaseTitleActivity {

    @Override
    public int getChildLayoutId() {
        // Like MechanismManagementDetailActivity, only the activity_chat_container is used.
        return R.layout.activity_chat;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitle(this, R.string.Courses_on_sale, title);
    }

    @Override
    public void initData() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_chat_container, new CoursesOnSaleFragment())
                .commit();
    }
}
