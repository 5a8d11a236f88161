/*
 * Shows one earning record taken from the launching intent: the amount with a plus sign, its
 * settlement state, the identity, the other user's nickname and avatar, the title, the creation
 * time, the order number and the remarks. initData reads the record into appointmentInfo and
 * writes each value into the view fields bound by the injector; if the intent carries no record,
 * nothing is written and the layout keeps its defaults.
 */
package com.jaltelin.qmore.module.me.activity.fennenex;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import app.common.CommonUtils;
import app.base.util.image.ImageLoader;
import app.classroom.ui.title.TitleSplitter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 收益详情
 */

public class IncomeDetailActivity extends BaseTitleActivity {


    @InjectView(R.id.income_detail_tv_Earnings)
    public TextView tvEainings;
    @InjectView(R.id.income_detail_tv_Earnings_state)
    public TextView tvEainingsState;
    @InjectView(R.id.income_detail_tv_identify)
    public TextView tvEainingsIdentify;
    @InjectView(R.id.income_detail_tv_mine_student_nickname)
    public TextView tvNickeName;
    @InjectView(R.id.income_detail_iv_mine_student_head)
    public ImageView ivHead;
    @InjectView(R.id.income_detail_tv_title)
    public TextView tvTitle;
    @InjectView(R.id.income_detail_tv_shangke_time)
    public TextView tvTime;
    @InjectView(R.id.income_detail_tv_orderNo)
    public TextView tvOrderNo;
    @InjectView(R.id.income_detail_tv_beizhu)
    public TextView tvBeiZhu;

    /**
     * Null when the intent has no record under the expected key.
     */
    public AppointmentinfoBean appointmentInfo;


    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setupTitle(IncomeDetailActivity.this, R.string.Income_details, customerTitle);

    }

    @Override
    public void initData() {
        // The key must match the one used by whoever starts this screen, or the record is missing
        // and the screen stays empty.
        appointmentInfo = getIntentData("userAppointmentEntitiesBean", AppointmentinfoBean.class);
        if(null != appointmentInfo){
            String mTitle = appointmentInfo.getTitle();
            if (!TextUtils.isEmpty(mTitle)) {
                // Only a title with exactly two parts after split is rebuilt; "A/B" gives two
                // parts, while "A/B/C" gives three and stays unchanged.
                String[] temp = mTitle.split("/");
                if (temp != null && temp.length == 2) {
                    TitleSplitter titleSplitter = CommonUtils.splitTitle(this, temp);
                    mTitle = titleSplitter.firstPart + "/" + titleSplitter.secondPart;
                }
            }
            // String.valueOf of the earnings fills the placeholder in the add_yuan string, and the
            // result is shown after a leading "+".
            tvEainings.setText(CommonUtils.newBuilder("+").append(String.format(getResources().getString(R.string.add_yuan), String.valueOf(appointmentInfo.getEarnings()))).toString());
            // Only status 1 shows as not settled; any other value, including 0, shows as settled.
            tvEainingsState.setText(appointmentInfo.getEarnings_status() == 1 ? getResources().getString(R.string.No_settlement) : getResources().getString(R.string.Settled));
            tvEainingsIdentify.setText(appointmentInfo.getIdentity());
            AppointmentinfoBean.MapBean mapBean =  appointmentInfo.getMap();
            // If the map or its user info is null, the nickname and avatar are skipped and keep
            // their layout defaults.
            if(null != mapBean){
                UserInfoEntity infoBean = mapBean.getUserinfo();
                if(null != infoBean){
                    tvNickeName.setText(infoBean.getNick_name());
                    ImageLoader.loadImage(this, infoBean.getAvatar(), ivHead);
                }
            }
            tvTitle.setText((mTitle== null) ? "": mTitle);
            // The creation time is formatted together with the record's offset into the
            // "yyyy-MM-dd HH:mm:ss" pattern.
            String mTime = CommonUtils.formatTime(appointmentInfo.getCreate_time(),appointmentInfo.getOffset(),
            "yyyy-MM-dd HH:mm:ss");
            tvTime.setText(mTime);
            // A null order number shows as empty text.
            tvOrderNo.setText(appointmentInfo.getPipeline_num()==null? "":appointmentInfo.getPipeline_num());
            // The remark label always appears, followed by a colon and a line break; the remarks
            // text goes after it, or nothing if the remarks are null.
            String beiZhu = getResources().getString(R.string.remark) + ":\n" + ((appointmentInfo.getRemarks() != null)?appointmentInfo.getRemarks():"");
            tvBeiZhu.setText(beiZhu);
        }
    }

    @Override
    public int getChildLayoutId() {
        // Supplies the layout the base activity inflates; it must contain every id the injector
        // looks up.
        return R.layout.activity_income_detail;
    }
}
