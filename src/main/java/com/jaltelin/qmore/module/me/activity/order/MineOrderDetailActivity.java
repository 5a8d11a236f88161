/*
 * Shows one appointment order in detail. initData reads the order entity from the intent extra
 * data and fills the mechanism logo and name, the course cover, title, language, type and two
 * amounts, the creation time and a status label. Each group of fields is filled only when its part
 * of the order map is present. A click on the coupon code view goes to a listener that receives
 * this activity and can read the order through getOrder.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.widget.TextView;

import butterknife.InjectView;

import app.ui.order.listeners.MineOrderQrClickListener;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;

import app.common.CommonUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.order.MineUserAppointmentOrderModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class MineOrderDetailActivity extends BaseTitleActivity {

    /**
     * Set in initData from the intent and read by the coupon code listener through getOrder.
     */
    public MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity order;
    @InjectView(R.id.item_mine_order_detail_iv_mechanism_logo)
    public CircleImageView ivMechanismLogo;
    @InjectView(R.id.item_mine_order_detail_tv_mechanism_name)
    public TextView tvMechanismName;

    @InjectView(R.id.item_mine_order_detail_iv_cover)
    public RoundedImageView tvCourseCover;
    @InjectView(R.id.item_mine_order_detail_tv_title)
    public TextView tvCourseTitle;
    @InjectView(R.id.item_mine_order_detail_tv_language)
    public TextView tvCourseLanguage;

    @InjectView(R.id.item_mine_order_detail_tv_course_type)
    public TextView tvCourseType;
    @InjectView(R.id.item_mine_order_detail_tv_course_price)
    public TextView tvCoursePrice;

    @InjectView(R.id.item_mine_order_detail_tv_paymentTime)
    public TextView tvPayTimer;

    @InjectView(R.id.activity_mine_order_detail_tv_realPayCount)
    public TextView tvRealPayCount;

    @InjectView(R.id.activity_mine_order_detail_tv_coupon_code)
    public TextView tvCouponCode;

    @InjectView(R.id.item_mine_order_detail_tv_toBeUse_status)
    public TextView tvStatus;

    public static MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity getOrder(MineOrderDetailActivity activity) {
        return activity.order;
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mine_order_detail;
    }

    @Override
    public void initData() {
        order = getIntentData("data", MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity.class);
        // order is dereferenced without a check, so the data extra must be present.
        MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity.MapBean map = order.getMap();
        if (map != null) {
            // 课程提供方信息：机构
            MasterMechanismModel.MasterMechanismEntity masterMechanismEntity = map.getMasterMechanismEntity();
            if (masterMechanismEntity != null) {
                String masterLog = masterMechanismEntity.getMechanism_logo();
                String name = masterMechanismEntity.getMechanism_name();
                ImageLoader.loadImage(this, masterLog, ivMechanismLogo);
                tvMechanismName.setText(name);
            }
        }

        // The course block checks the map again on its own, so missing mechanism info does not
        // stop course info from showing, and the reverse.
        MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity.MapBean map2 = order.getMap();
        if (map2 != null) {
            // 课程信息
            MasterAppointmentEntity masterAppointmentEntity = map2.getMasterAppointmentEntity();
            if (masterAppointmentEntity != null) {
                String cover = masterAppointmentEntity.getCover();
                String title = masterAppointmentEntity.getTitle();
                String language = masterAppointmentEntity.getLanguage();
                String type = masterAppointmentEntity.getType();
                String amout = masterAppointmentEntity.getAmout();
                String discountAmout = masterAppointmentEntity.getDiscount_amout();

                ImageLoader.loadImage(this, cover, tvCourseCover);
                tvCourseTitle.setText(title);
                // The language is converted only when the setting is on and the value is not
                // empty; otherwise the raw value is shown.
                if (AppSettings.getInstance().shouldConvertLanguage()) { // 按设置转换语言的显示
                    if (!JsonUtils.isEmpty(language)) {
                        language = JsonUtils.convertLanguage(this, language);
                    }
                }
                tvCourseLanguage.setText(language);
                // Only mechanism_offline shows Offline_courses; any other type, null included,
                // shows jointly_class.
                if ("mechanism_offline".equals(type)) { // 线下课
                    CommonUtils.setTextRes(this, R.string.Offline_courses, tvCourseType);
                } else {
                    CommonUtils.setTextRes(this, R.string.jointly_class, tvCourseType);
                }
                // 支付金额
                tvCoursePrice.setText(JsonUtils.formatAmount(amout));
                // The real paid amount shows discount_amout, while the course price above shows
                // amout.
                tvRealPayCount.setText(JsonUtils.formatAmount(discountAmout));
            }
        }

        // The order's creation time is what the payment time view shows.
        String paymentTime = order.getCreate_time();
        int status = order.getStatus();

        tvPayTimer.setText(paymentTime);
        // Only status 2 counts as to be used and keeps the layout's text color; any other value
        // shows Used in grey, so a new status code would also show as used.
        if (status == 2) { // 待使用
            CommonUtils.setTextRes(this, R.string.To_be_used, tvStatus);
        } else { // 已使用
            CommonUtils.setTextColorRes(this, R.color.color_999999, tvStatus);
            CommonUtils.setTextRes(this, R.string.Used, tvStatus);
        }

        tvCouponCode.setOnClickListener(new MineOrderQrClickListener(this));
    }
}
