package com.jaltelin.qmore.module.study.activity;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.home.list.StudyHomeFragment;

/**
 * 学生助教: the study home of the assistants (hot assistants, their kinds, the guides), under the
 * title bar.
 */
public class StudentAssistantCenterActivity extends BaseTitleActivity {

    public StudyHomeFragment studyHomeFragment;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_student_assistant_center;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.Student_assistant));
    }

    @Override
    public void initData() {
        studyHomeFragment = new StudyHomeFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_student_assistant_center_fl_container, studyHomeFragment).commit();
    }
}
