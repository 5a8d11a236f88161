/*
 * Screen for creating a course: it supplies the class-arrange layout to the titled base activity
 * and sets the title text. It reads a Date from the "date" intent extra but keeps it only in a
 * local.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

import java.util.Date;

//创建课程
public class CreateMechanismLiveCourseActivity extends BaseTitleActivity {
    @Override
    public int getChildLayoutId() {
        return R.layout.activity_class_arrange;
    }

    @Override
    public void initData() {
        Date date = getIntentData("date", Date.class);
    }

    @Override
    public void initTitle(CustomerTitle titleView) {
        CommonUtils.setTitleText(this, R.string.creating_course, titleView);
    }
}
