/*
 * Offers two ways on from a finished booking: book the same teacher again or open the order list.
 * initData keeps the teacher entity from the launching intent's "key_data" extra. The continue tap
 * restarts AppointmentPrivateEducationActivity with that entity under the same key. Either button
 * then finishes this screen, and taps that ClickUtils.isFastClick flags are ignored.
 */
package com.jaltelin.qmore.module.me.activity.personalinfo;

import android.view.View;

import butterknife.OnClick;

import app.base.lib.util.ClickUtils;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 预约私教成功界面
 */

public class AppointmentPrivateEducationSuccessActivity extends BaseTitleActivity {

    private TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity masterInfo;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_appointment_private_education_success;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Appointment_private_education, customerTitle);
    }

    @Override
    public void initData() {
        //教师数据实体类
        masterInfo = (TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity) getIntentData("key_data", TeacherCenterMasterInfoModel.TeacherCenterMasterInfoEntity.class);
    }

    @OnClick({R.id.activity_appointment_private_education_success_tv_continue_appointment, R.id.activity_appointment_private_education_success_tv_Review_Order})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_appointment_private_education_success_tv_continue_appointment:// 继续预约
                // With no entity the booking screen is not opened, since its initData needs one.
                // This screen closes in both cases.
                if (masterInfo != null) {
                    startActivity(AppointmentPrivateEducationActivity.class, new ExtraEntity("key_data", masterInfo));
                }
                finish();
                break;
            case R.id.activity_appointment_private_education_success_tv_Review_Order:// 查看订单
                // "private_education" matches the master_type value the booking screen sends, and
                // is passed to the order list as its type extra.
                startActivity(CytaLiaActivity.class,"type","private_education");
                finish();
                break;
        }
    }

}
