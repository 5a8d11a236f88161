/*
 * University-student screen of the age-group class list: it titles the page with
 * R.string.University_student and sends "University Student", space included, as the query key.
 */
package com.jaltelin.qmore.module.home.activity.agegrade;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

/**
 * 大学生年龄段
 */
public class UniversityStudentActivity extends AgeGradeActivity {

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitleText(this, R.string.University_student, titleBar);
    }

    @Override
    public String getAgeGroupKey() {
        return "University Student";
    }


}
