/*
 * Shows one live-session income record passed in the "data" extra: the teacher's name and avatar,
 * the gift total, the profit with a plus sign, whether it is settled, a category and title split
 * from one field, and the session's date and time range. All of this happens in initData. It reads
 * the record once and writes each view directly, leaving a view as the layout had it when its
 * source is missing or not in the expected shape.
 */
package com.jaltelin.qmore.module.me.activity.mechanism;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.InjectView;

import app.base.util.DateUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.title.TitleSplitter;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 我的直播收入页面
 * 我的收入 - 直播收入
 */
public class MechanismLiveIncomeDetailActivity extends BaseTitleActivity {
    @InjectView(R.id.activity_live_income_detail_tv_title)
    public TextView tvTitle;
    @InjectView(R.id.activity_live_income_detail_tv_category)
    public TextView ivcategor;
    @InjectView(R.id.activity_live_income_detail_tv_time)
    public TextView tvTime;
    @InjectView(R.id.activity_live_income_detail_tv_Earnings)
    public TextView tvEarnings;
    @InjectView(R.id.activity_live_income_detail_tv_Earnings_state)
    public TextView tvEarningsStatus;
    @InjectView(R.id.activity_live_income_detail_tv_teacher_name)
    public TextView tvTeacherName;
    @InjectView(R.id.activity_live_income_detail_iv_teacher_head)
    public RoundedImageView ivTeacherHead;
    @InjectView(R.id.activity_live_income_detail_tv_Gift_income)
    public TextView tvGiftIncome;

    /**
     * Read from the intent in initData, and null when the extra is absent.
     */
    public MasterAppointmentEntity masterAppointment;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_live_income_detail;
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.initTitle(MechanismLiveIncomeDetailActivity.this, R.string.Income_details, title);
    }

    @Override
    public void initData() {

        masterAppointment = getIntentData("data", MasterAppointmentEntity.class);

        //获取大师数据
        if (masterAppointment != null) {

            MasterAppointmentEntity.MapBean map = masterAppointment.getMap();

            // A missing map or userinfo skips only the teacher and gift views; the remaining views
            // still come from the top-level record.
            if (map != null) {
                map.getFinalEarn();

                UserInfoEntity userinfo = map.getUserinfo();

                //获取用户信息
                if (userinfo != null) {

                    String nick_name = userinfo.getNick_name();
                    String avatar = userinfo.getAvatar();

                    //昵称
                    tvTeacherName.setText(nick_name);

                    //头像
                    ImageLoader.loadImage(MechanismLiveIncomeDetailActivity.this, avatar, ivTeacherHead);
                }

                //礼物总额
                CommonUtils.setText(map.getGift_total(), tvGiftIncome);
            }
        }

        // Everything past this point needs the top-level record, so a missing extra leaves those
        // views unchanged.
        if (masterAppointment == null) {
            return;
        }

        //实际收入
        String profit = masterAppointment.getProfit();

        // The profit is shown as "+" followed by the add_yuan text formatted with it. The next
        // statement shows status 1 as No_settlement and any other status as Settled.
        tvEarnings.setText(CommonUtils.newBuilder("+").
                append(String.format(getResources().getString(R.string.add_yuan), profit)).toString());

        //收益状态
        tvEarningsStatus.setText(masterAppointment.getStatus() == 1 ? getResources().getString(R.string.No_settlement) : getResources().getString(R.string.Settled));

        //获取title字段
        String title = masterAppointment.getTitle();

        if (!TextUtils.isEmpty(title)) {
            String split = "/";

            //分割后的数组
            String[] titleParts = title.split(split);

            // Only a title with exactly one "/" is used. "Piano/Scales" splits into two parts for
            // splitTitle, while "A/B/C", or a title with no "/", leaves both views unchanged.
            if (titleParts != null && titleParts.length == 2) {

                TitleSplitter splitter = CommonUtils.splitTitle(MechanismLiveIncomeDetailActivity.this, titleParts);

                //分割标签和标题
                String category = splitter.category;
                String title1 = splitter.title;

                //种类
                ivcategor.setText(category);

                //标题
                tvTitle.setText(title1);
            }
        }

        String start_time = masterAppointment.getStart_time();
        String end_time = masterAppointment.getEnd_time();

        // Both times are shifted by the record's offset while still in the full "yyyy-MM-dd
        // HH:mm:ss" form, and are reformatted only afterwards, so the date and hours shown are the
        // shifted ones.
        String start_time_offset = CommonUtils.applyOffset(start_time, masterAppointment.getOffset(), "yyyy-MM-dd HH:mm:ss");
        String end_time_offset = CommonUtils.applyOffset(end_time, masterAppointment.getOffset(), "yyyy-MM-dd HH:mm:ss");

        String currentDayFormat = "yyyy-MM-dd";
        String startTimeFormat = "HH:mm";

        // The date comes from the start time alone. tvTime reads as the date, a space, the start
        // hours, a dash and the end hours, shaped like "yyyy-MM-dd HH:mm-HH:mm".
        String date = DateUtils.convertFormat(start_time_offset, "yyyy-MM-dd HH:mm:ss", currentDayFormat);
        String start_time_hours = DateUtils.convertFormat(start_time_offset, "yyyy-MM-dd HH:mm:ss", startTimeFormat);
        String end_time_hours = DateUtils.convertFormat(end_time_offset, "yyyy-MM-dd HH:mm:ss", startTimeFormat);

        //上课日期
        tvTime.setText(CommonUtils.concat(date, " ", start_time_hours, "-", end_time_hours));
    }

}
