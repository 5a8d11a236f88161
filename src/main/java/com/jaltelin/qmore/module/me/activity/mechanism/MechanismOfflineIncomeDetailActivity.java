/*
 * Shows the details of one offline-course income record passed in the intent. It covers the amount
 * with its settlement status, the student's name and avatar, the course title, the order number,
 * remarks and the lesson time. Every value is read once in initData from an AppointmentinfoBean
 * and written straight into the views bound by the view injector, with nothing reloaded later.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.InjectView;

import app.common.CommonUtils;
import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public class MechanismOfflineIncomeDetailActivity extends BaseTitleActivity {

    @InjectView(R.id.activity_private_income_detail_tv_Earnings)
    public TextView tvEarnings;
    @InjectView(R.id.activity_private_income_detail_tv_Earnings_state)
    public TextView tvEarningsStatus;
    @InjectView(R.id.activity_private_income_detail_tv_student_name)
    public TextView tvStudentName;
    @InjectView(R.id.activity_private_income_detail_iv_student_head)
    public RoundedImageView ivStudentHead;
    @InjectView(R.id.activity_private_income_detail_tv_category)
    public TextView tvCategory;
    @InjectView(R.id.activity_private_income_detail_tv_title)
    public TextView tvTitle;
    @InjectView(R.id.activity_private_income_detail_tv_time)
    public TextView tvTime;
    @InjectView(R.id.activity_private_income_detail_tv_Order_number)
    public TextView tvOrderNumber;
    @InjectView(R.id.activity_private_income_detail_tv_beizhu)
    public TextView tvBeiZhu;

    /**
     * Record read from the "data" extra. When it is null, initData leaves every view as the layout
     * defines it.
     */
    public AppointmentinfoBean appointmentInfo;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mechanism_offline_income_detail;
    }

    @Override
    public void initData() {
        appointmentInfo = getIntentData("data", AppointmentinfoBean.class);

        if (null != appointmentInfo) {
            String earnings = appointmentInfo.getEarnings();
            int earnings_status = appointmentInfo.getEarnings_status();

            // The amount goes through the add_yuan format and gets a "+" prefix. A null earnings
            // string is shown as the text "null" because of String.valueOf.
            tvEarnings.setText(new StringBuilder("+").append(String.format(getResources().getString(R.string.add_yuan), String.valueOf(earnings))).toString());
            // Only status 1 shows as not settled. Every other value, including 0, shows as
            // settled.
            tvEarningsStatus.setText(earnings_status == 1 ? getResources().getString(R.string.No_settlement) : getResources().getString(R.string.Settled));

            AppointmentinfoBean.MapBean map = appointmentInfo.getMap();

            // The student and course parts are optional. A missing map, user info or appointment
            // leaves those views unchanged.
            if (null != map) {
                UserInfoEntity userinfo = map.getUserinfo();
                MasterAppointmentEntity masterAppointment = map.getMasterAppointmentEntity();

                if (null != userinfo) {
                    String nickName = userinfo.getNick_name();
                    String avatar = userinfo.getAvatar();
                    tvStudentName.setText(nickName);
                    ImageLoader.loadAvatar(MechanismOfflineIncomeDetailActivity.this, avatar, ivStudentHead);
                }
                if (null != masterAppointment) {
                    String title = masterAppointment.getTitle();
                    // An empty title keeps whatever text the layout already shows instead of
                    // blanking it.
                    if (!TextUtils.isEmpty(title)) {
                        tvTitle.setText(title);
                    }
                }
            }
            // The category is always the offline-course label, whatever the record holds.
            CommonUtils.setTextRes(MechanismOfflineIncomeDetailActivity.this, R.string.Offline_courses, tvCategory);
            String pipelineNum = appointmentInfo.getPipeline_num();
            // A null order number or remark is shown as empty text rather than "null".
            tvOrderNumber.setText(null == pipelineNum ? "" : pipelineNum);
            String remarks = appointmentInfo.getRemarks();
            tvBeiZhu.setText(null == remarks ? "" : remarks);
            // Both times are shifted by the record's offset into local time. They are then split
            // into a date and an HH:mm part.
            String startTime = CommonUtils.toLocalTime(appointmentInfo.getStart_time(), appointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
            String endTime = CommonUtils.toLocalTime(appointmentInfo.getEnd_time(), appointmentInfo.getOffset(), "yyyy-MM-dd HH:mm:ss");
            String startDate = DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
            String startTimeStr = DateUtils.convertFormat(startTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            String endTimeStr = DateUtils.convertFormat(endTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
            // Only the start date is shown. A lesson from 09:00 to 10:30 reads "<start date>
            // 09:00-10:30", so a lesson ending on a later day still shows only the starting date.
            tvTime.setText(new StringBuilder().append(startDate).append(" ").append(startTimeStr).append("-").append(endTimeStr).toString());
        }
    }

}
