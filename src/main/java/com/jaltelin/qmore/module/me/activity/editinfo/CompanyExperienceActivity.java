/*
 * Holds the work-experience form that the add and edit screens share, and checks it before saving.
 * isVisible starts true, sets the switch and changes through onCheckChanged. Each date text opens
 * a new date picker whose listener gets this activity. Save shows a toast for the first rule that
 * fails and otherwise calls saveCompanyExperience, which the subclass implements. initTitle sets
 * the title and then lets the subclass add a right-side action.
 */
package com.jaltelin.qmore.module.me.activity.editinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import app.common.CommonUtils;
import app.editinfo.experience.CompanyEndTimeListener;
import app.editinfo.experience.CompanyExperienceCheckedListener;
import app.editinfo.experience.CompanyStartTimeListener;
import app.ui.animation.picker.DatePickerDialog;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * The work-experience form that adding and editing share: the company, its industry, the duty,
 * the start and end dates (picked on a date wheel) and whether others may see it. Save checks the
 * form and hands it to saveCompanyExperience.
 */
public abstract class CompanyExperienceActivity extends BaseTitleActivity {

    @InjectView(R.id.company_experience_et_name)
    public EditText etCompanyName;
    @InjectView(R.id.company_experience_et_industry)
    public EditText etIndustry;
    @InjectView(R.id.company_experience_et_duty)
    public EditText etDuty;
    @InjectView(R.id.company_experience_tv_start_time)
    public TextView tvStartTime;
    @InjectView(R.id.company_experience_tv_end_time)
    public TextView tvEndTime;
    @InjectView(R.id.company_experience_switch)
    public CompoundButton mSwitch;
    /**
     * Defaults to true, so a new experience is visible unless the switch is turned off. Save sends
     * this value, not the switch's own state.
     */
    public boolean isVisible = true;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_company_experience;
    }

    @Override
    public void initView() {
        super.initView();
        // Set before the listener is attached, so this first setChecked reaches no listener.
        mSwitch.setChecked(isVisible);
        mSwitch.setOnCheckedChangeListener(new CompanyExperienceCheckedListener(this));
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitle(this, R.string.Work_experience, title);
        initRightTitle(title);
    }

    /** The edit screen puts its delete action here; adding has none. */
    public void initRightTitle(CustomerTitle title) {
    }

    public void onCheckChanged(boolean checked) {
        isVisible = checked;
    }

    @OnClick({R.id.company_experience_tv_start_time, R.id.company_experience_tv_end_time, R.id.company_experience_tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_experience_tv_start_time: {
                DatePickerDialog picker = new DatePickerDialog(this);
                // Each tap builds a new picker, so nothing carries over from an earlier pick.
                picker.setRangeStart(1950, 1);
                picker.setOnDatePickListener(new CompanyStartTimeListener(this));
                picker.show();
                break;
            }
            case R.id.company_experience_tv_end_time: {
                DatePickerDialog picker = new DatePickerDialog(this);
                picker.setRangeStart(1950, 1);
                picker.setOnDatePickListener(new CompanyEndTimeListener(this));
                picker.show();
                break;
            }
            case R.id.company_experience_tv_save: {
                // Only the name is trimmed here. The dates are used as displayed, and industry and
                // duty may be empty.
                String name = etCompanyName.getText().toString().trim();
                String start = tvStartTime.getText().toString();
                String end = tvEndTime.getText().toString();
                // The rules run in order and only the first failure is shown: name, then both
                // dates, then their order.
                if (TextUtils.isEmpty(name)) {
                    CommonUtils.showToast(this, R.string.Please_enter_company_name, this);
                } else if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                    CommonUtils.showToast(this, R.string.Please_select_time, this);
                } else if (start.compareTo(end) > 0) {
                    CommonUtils.showToast(this, R.string.End_time_before_start_time, this);
                } else {
                    // Arguments follow the abstract signature's order: name, industry, duty,
                    // start, end, visibility.
                    saveCompanyExperience(name, etIndustry.getText().toString().trim(), etDuty.getText().toString().trim(),
                            start, end, isVisible);
                }
                break;
            }
        }
    }

    public abstract void saveCompanyExperience(String companyName, String companyIndustry, String duty,
                                               String startTime, String endTime, boolean beVisible);
}
