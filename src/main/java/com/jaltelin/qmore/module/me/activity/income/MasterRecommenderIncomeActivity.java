/*
 * Foreign-teacher recommender income screen. It uses the chat activity layout as a host and places
 * a MasterIncomeFragment into that layout's container in initData.
 */
package com.jaltelin.qmore.module.me.activity.income;

import app.recommender.income.MasterIncomeFragment;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class MasterRecommenderIncomeActivity extends BaseTitleActivity {
    @Override
    public void initData() {
        // replace rather than add, so any fragment already in the container is removed and this
        // one is the only one shown.
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_chat_container, new MasterIncomeFragment()).commit();
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Foreign_Teacher_recommended_official_income, customerTitle);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_chat;
    }

}
