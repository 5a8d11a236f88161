/*
 * Adult screen of the age-group class list: it titles the page with R.string.Adult and returns
 * "Adult" as the key sent with every class-list query.
 */
package com.jaltelin.qmore.module.home.activity.agegrade;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

/**
 * 成人年龄段
 */
public class AdultActivity extends AgeGradeActivity {
    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitleText(this, R.string.Adult, titleBar);
    }

    @Override
    public String getAgeGroupKey() {
        return "Adult";
    }
}
