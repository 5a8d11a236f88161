/*
 * Shows one private-lesson income record passed in the "data" extra: earnings and settlement
 * state, teacher and student names and avatars, course title, category, order number, remarks and
 * lesson time. initData fills the views in one pass and returns early only when the record is
 * missing. Parts from the nested map are optional and skipped when null. The order number, remarks
 * and time are always set once the record exists.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.InjectView;

import app.base.util.image.ImageLoader;
import app.base.util.DateUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import app.common.CommonUtils;

/**
 * 私密收益详情
 */
public class PrivateIncomeDetailActivity extends BaseTitleActivity {

    @Override
    public int getChildLayoutId() {return R.layout.activity_private_income_detail;}

    @InjectView(R.id.activity_private_income_detail_tv_Earnings) public TextView tvEarnings;
    @InjectView(R.id.activity_private_income_detail_tv_Earnings_state) public TextView tvEarningsStatus;
    @InjectView(R.id.activity_private_income_detail_tv_teacher_name) public TextView tvTeacherName;
    @InjectView(R.id.activity_private_income_detail_tv_student_name) public TextView tvStudentName;
    @InjectView(R.id.activity_private_income_detail_iv_teacher_head) public RoundedImageView ivTeacherHead;
    @InjectView(R.id.activity_private_income_detail_iv_student_head) public RoundedImageView ivStudentHead;
    @InjectView(R.id.activity_private_income_detail_tv_category) public TextView tvCategory;
    @InjectView(R.id.activity_private_income_detail_tv_title) public TextView tvTitle;
    @InjectView(R.id.activity_private_income_detail_tv_time) public TextView tvTime;
    @InjectView(R.id.activity_private_income_detail_tv_Order_number) public TextView tvOrderNumber;
    @InjectView(R.id.activity_private_income_detail_tv_beizhu) public TextView tvBeiZhu;
    public AppointmentinfoBean appointmentInfo;

    @Override
    public void initData() {
        appointmentInfo = getIntentData("data", AppointmentinfoBean.class);
        // Without a record every view keeps the text its layout gives it.
        if (appointmentInfo == null) {return;}
        String earnings = appointmentInfo.getEarnings();
        int earnings_status = appointmentInfo.getEarnings_status();

        // Builds "+" followed by the add_yuan resource with the earnings string filled in, e.g.
        // earnings "88" gives "+" plus that resource formatted with "88".
        tvEarnings.setText(new StringBuilder().append("+").append(String.format(getResources().getString(R.string.add_yuan), String.valueOf(earnings))).toString());
        // Status 1 shows not settled; any other value, including 0, shows settled.
        tvEarningsStatus.setText(earnings_status == 1 ?
                getResources().getString(R.string.No_settlement) :
                getResources().getString(R.string.Settled));

        AppointmentinfoBean.MapBean map = appointmentInfo.getMap();
        // A null map skips the names, avatars and title but not the fields set below.
        if (map != null) {
            UserInfoEntity masterinfo = map.getMasterinfo();
            UserInfoEntity userinfo = map.getUserinfo();

            if (masterinfo != null) {
                //老师信息
                String nick_name = masterinfo.getNick_name();
                String avatar = masterinfo.getAvatar();
                tvTeacherName.setText(nick_name);
                ImageLoader.display(this,avatar,ivTeacherHead);
            }

            if (userinfo != null) {
                String nick_name = userinfo.getNick_name();
                String avatar = userinfo.getAvatar();

                tvStudentName.setText(nick_name);
                ImageLoader.display(this,avatar,ivStudentHead);
            }

            MasterAppointmentEntity masterAppointmentEntity = map.getMasterAppointmentEntity();
            if (masterAppointmentEntity != null) {
                String title = masterAppointmentEntity.getTitle();
                // An empty title leaves the layout's text in place instead of clearing it.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }

            }
    }

        // The category is always the private education string, whatever the record holds.
        CommonUtils.setTextRes(this, R.string.private_education, tvCategory);
        // Null order numbers and remarks show as empty text.
        tvOrderNumber.setText(appointmentInfo.getPipeline_num() == null ? "" : appointmentInfo.getPipeline_num());
        tvBeiZhu.setText(appointmentInfo.getRemarks() == null ? "" : appointmentInfo.getRemarks());

        // Both times are converted with the record's offset into one full pattern and then cut
        // apart below; the date comes from the start time only.
        String startTime = CommonUtils.formatTime(appointmentInfo.getStart_time(), appointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String endTime = CommonUtils.formatTime(appointmentInfo.getEnd_time(), appointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");

        String date = DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String startTimes = DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        String endTimes = DateUtils.convertFormat(endTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");

        // Passes date, space, start HH:mm, dash and end HH:mm in that order, e.g. start 09:00 and
        // end 10:30 give the parts date, " ", "09:00", "-", "10:30".
        tvTime.setText(CommonUtils.join(date, " ", startTimes, "-", endTimes));


    }
}
