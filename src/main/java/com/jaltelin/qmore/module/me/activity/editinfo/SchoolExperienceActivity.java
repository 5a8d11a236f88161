/*
 * Holds the school-experience form that the add and edit screens share, and checks it before
 * saving. isVisible starts true, sets the switch and changes through onCheckChanged. Each date
 * text opens a new date picker whose listener gets this activity. Save shows a toast for the first
 * rule that fails and otherwise calls saveSchoolExperience, which the subclass implements.
 * initTitle sets the title and then the subclass's right-side action.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.common.CommonUtils;
import app.editinfo.experience.SchoolEndTimeListener;
import app.editinfo.experience.SchoolExperienceCheckedListener;
import app.editinfo.experience.SchoolStartTimeListener;
import app.ui.animation.picker.DatePickerDialog;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * The school-experience form that adding and editing share: the school's name, the start and end
 * dates (picked on a date wheel) and whether others may see it. Save checks the form and hands it
 * to saveSchoolExperience.
 */
public abstract class SchoolExperienceActivity extends BaseTitleActivity {

    @InjectView(R.id.school_experience_et_name)
    public EditText etSchoolName;
    @InjectView(R.id.school_experience_tv_start_time)
    public TextView tvStartTime;
    @InjectView(R.id.school_experience_tv_end_time)
    public TextView tvEndTime;
    @InjectView(R.id.school_experience_switch)
    public CompoundButton mSwitch;
    /**
     * Save sends this value, not the switch's own state.
     */
    public boolean isVisible = true;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_school_experience;
    }

    @Override
    public void initView() {
        super.initView();
        // Set before the listener is attached, so this first setChecked reaches no listener.
        mSwitch.setChecked(isVisible);
        mSwitch.setOnCheckedChangeListener(new SchoolExperienceCheckedListener(this));
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitle(this, R.string.School_experience, title);
        initRightTitle(title);
    }

    /** The edit screen puts its delete action here; adding has none. */
    public void initRightTitle(CustomerTitle title) {
    }

    public void onCheckChanged(boolean checked) {
        isVisible = checked;
    }

    @OnClick({R.id.school_experience_tv_start_time, R.id.school_experience_tv_end_time, R.id.school_experience_tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.school_experience_tv_start_time: {
                DatePickerDialog picker = new DatePickerDialog(this);
                picker.setRangeStart(1950, 1);
                picker.setOnDatePickListener(new SchoolStartTimeListener(this));
                picker.show();
                break;
            }
            case R.id.school_experience_tv_end_time: {
                DatePickerDialog picker = new DatePickerDialog(this);
                picker.setRangeStart(1950, 1);
                picker.setOnDatePickListener(new SchoolEndTimeListener(this));
                picker.show();
                break;
            }
            case R.id.school_experience_tv_save: {
                // Only the name is trimmed; the dates are used as displayed.
                String name = etSchoolName.getText().toString().trim();
                String start = tvStartTime.getText().toString();
                String end = tvEndTime.getText().toString();
                // The rules run in order and only the first failure is shown: name, then both
                // dates, then their order.
                if (TextUtils.isEmpty(name)) {
                    CommonUtils.showToast(this, R.string.Please_enter_school_name, this);
                } else if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                    CommonUtils.showToast(this, R.string.Please_select_time, this);
                } else if (start.compareTo(end) > 0) {
                    CommonUtils.showToast(this, R.string.End_time_before_start_time, this);
                } else {
                    // The argument order differs from the company form: start, end, then name and
                    // visibility.
                    saveSchoolExperience(start, end, name, isVisible);
                }
                break;
            }
        }
    }

    public abstract void saveSchoolExperience(String startTime, String endTime, String schoolName, boolean beVisible);
}
