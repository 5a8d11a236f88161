package com.jaltelin.qmore.module.study.activity;

import app.home.list.StudyHomeFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * The student assistants' centre the study tab opens: the assistants' home (StudyHomeFragment:
 * hot courses, the assistants by language, major, cross-border, mother tongue and private
 * education, and the guides) under a title.
 */
public class StudentAssistantCenterActivity extends BaseTitleActivity {

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_student_assistant_center;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getResources().getString(R.string.student_assistant_center));
    }

    @Override
    public void initData() {
        if (getSupportFragmentManager().findFragmentById(R.id.student_assistant_center_fl_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.student_assistant_center_fl_container, new StudyHomeFragment())
                    .commit();
        }
    }
}
