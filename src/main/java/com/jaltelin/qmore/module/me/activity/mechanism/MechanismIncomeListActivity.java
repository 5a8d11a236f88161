/*
 * Hosts MechanismIncomeListFragment under the Income_details title. It inflates the shared
 * activity_chat layout, and initData puts the fragment into that layout's activity_chat_container.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.fragment.mechanism.MechanismIncomeListFragment;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

/**
 * The mechanism's income by month and kind (MechanismIncomeListFragment), opened from the earnings
 * counters of the mechanism dashboard.
 */
public class MechanismIncomeListActivity extends BaseTitleActivity {

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitle(this, R.string.Income_details, title);
    }

    @Override
    public void initData() {
        // replace, not add: running initData again still leaves one fragment in the container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.activity_chat_container, new MechanismIncomeListFragment())
                .commit();
    }
}
