/*
 * Teenagers screen of the age-group class list: it titles the page with R.string.TeenAgers and
 * returns "Teenagers" as the key sent with each class-list query.
 */
package com.jaltelin.qmore.module.home.activity.agegrade;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

/**
 * 青少年年龄段
 */
public class TeenagersActivity extends AgeGradeActivity {
    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitleText(this, R.string.TeenAgers, titleBar);
    }

    @Override
    public String getAgeGroupKey() {
        return "Teenagers";
    }
}
