/*
 * Childhood screen of the age-group class list: it titles the page with R.string.Childhood and
 * returns "Childhood" as the key sent with each class-list query.
 */
package com.jaltelin.qmore.module.home.activity.agegrade;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

/**
 * 儿童年龄段
 */
public class ChildHoodActivity extends AgeGradeActivity {

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitleText(this, R.string.Childhood, titleBar);
    }

    @Override
    public String getAgeGroupKey() {
        return "Childhood";
    }
}
