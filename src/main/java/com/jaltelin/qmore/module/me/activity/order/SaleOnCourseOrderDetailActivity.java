/*
 * Fills an order detail screen from one SaleOnCourseOrderEntity passed in the intent under "data".
 * initData stores the entity in orderEntity and reads its map bean for three blocks: the seller
 * (an organisation's logo and name, or else a user's avatar and nickname), the course (cover,
 * title, type label and listed price) and the paid amount. It then takes the payment time and a
 * status label from the entity itself. The coupon-code view gets a SaleOrderQrClickListener built
 * on this activity, and getOrderEntity exposes orderEntity to other code.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import app.ui.order.listeners.SaleOrderQrClickListener;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel.SaleOnCourseOrderEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 销售中课程的订单详情
 */
public class SaleOnCourseOrderDetailActivity extends BaseTitleActivity {

    // 机构 LOGO
    @InjectView(R.id.item_mine_order_detail_iv_mechanism_logo)
    public CircleImageView ivMechanismLogo;
    // 机构名称 NAME
    @InjectView(R.id.item_mine_order_detail_tv_mechanism_name)
    public TextView tvMechanismName;
    // 课程封面
    @InjectView(R.id.item_mine_order_detail_iv_cover)
    public RoundedImageView tvCourseCover;
    // 课程名称
    @InjectView(R.id.item_mine_order_detail_tv_title)
    public TextView tvCourseTitle;
    // 课程语言
    @InjectView(R.id.item_mine_order_detail_tv_language)
    public TextView tvCourseLanguage;
    // 课程类型
    @InjectView(R.id.item_mine_order_detail_tv_course_type)
    public TextView tvCourseType;
    // 课程价格
    @InjectView(R.id.item_mine_order_detail_tv_course_price)
    public TextView tvCoursePrice;
    // 订单支付时间
    @InjectView(R.id.item_mine_order_detail_tv_paymentTime)
    public TextView tvPayTimer;
    // 实付金额
    @InjectView(R.id.activity_mine_order_detail_tv_realPayCount)
    public TextView tvRealPayCount;
    // 查看优惠券码
    @InjectView(R.id.activity_mine_order_detail_tv_coupon_code)
    public TextView tvCouponCode;
    // 状态：status == 2 为待使用，其余为已使用
    @InjectView(R.id.item_mine_order_detail_tv_toBeUse_status)
    public TextView tvStatus;
    // data
    public SaleOnCourseOrderEntity orderEntity;

    /**
     * Static read of orderEntity; it returns null until initData has run on that activity, because
     * the field is assigned only there.
     */
    public static SaleOnCourseOrderEntity getOrderEntity(SaleOnCourseOrderDetailActivity activity) {
        return activity.orderEntity;
    }

    @Override
    public void initData() {

        // The map bean, payment time and status are read from this entity with no null check on
        // it, so the intent must carry a "data" extra that getIntentData can turn into the entity.
        orderEntity = getIntentData("data", SaleOnCourseOrderEntity.class);

        String mechanism_logo_url; //机构头像
        String mechanism_name;      //机构名称
        // A null map bean skips the seller block here and, through bean1 below, the course and
        // paid-amount blocks, leaving those views as the layout defines them.
        SaleOnCourseOrderEntity.MapBean bean = orderEntity.getMap();
        // 机构
        if (bean != null) {
            //=====================================================机构信息或自由老师 ==========================================
            MasterMechanismModel.MasterMechanismEntity mechanismEntity = bean.getMechanismEntity();
            //数据不为空赋值
            if (mechanismEntity != null) {
                // An organisation entry wins: the user info in the same bean is consulted only
                // when the organisation entity is null.
                mechanism_logo_url = mechanismEntity.getMechanism_logo();
                mechanism_name = mechanismEntity.getMechanism_name();

                // 机构名称
                tvMechanismName.setText(mechanism_name);
                ImageLoader.display(this, mechanism_logo_url, ivMechanismLogo);

            } else {
                // 自由老师
                UserInfoEntity userinfo = bean.getUserinfo();

                // With neither an organisation nor user info, the seller name and logo are left
                // untouched.
                if (userinfo != null) {
                    mechanism_logo_url = userinfo.getAvatar();
                    mechanism_name = userinfo.getNick_name();
                    // 机构名称
                    tvMechanismName.setText(mechanism_name);
                    ImageLoader.display(this, mechanism_logo_url, ivMechanismLogo);
                }
            }
        }

        // 课程
        SaleOnCourseOrderEntity.MapBean bean1 = orderEntity.getMap();
        if (bean1 != null) {
            //=====================================================课程信息==========================================
            MasterSetPriceEntity priceEntity = bean1.getMasterSetPriceEntity();
            //数据不为空赋值
            if (priceEntity != null) {
            /*
              课程类型   recording（录播课程）exclusive_courses（专属课程）mechanism_offline（线下课程）
             */
                String face_url = priceEntity.getFace_url();
                String title = priceEntity.getTitle();
                // The type label is chosen by exact string match: recording gives
                // Classical_course, exclusive_courses gives Interactive_course and
                // mechanism_offline gives Offline_courses. Any other value, null included, leaves
                // tvCourseType with its layout text.
                String type = priceEntity.getType();  // 类型
                // getDiscount_amout feeds the listed price shown with the course, while
                // getDiscount further down feeds the paid amount.
                String listPrice = priceEntity.getDiscount_amout();  // 标价

                // 课程封面
                ImageLoader.display(this, face_url, tvCourseCover);
                // 名称
                tvCourseTitle.setText(title);
                // 语言
                tvCourseLanguage.setVisibility(View.GONE);
                // 类型  recording（录播课程）exclusive_courses（专属课程）mechanism_offline（线下课程）
                if ("recording".equals(type)) {
                    CommonUtils.setText(this, R.string.Classical_course, tvCourseType);

                } else if ("exclusive_courses".equals(type)) {
                    CommonUtils.setText(this, R.string.Interactive_course, tvCourseType);

                } else if ("mechanism_offline".equals(type)) {
                    CommonUtils.setText(this, R.string.Offline_courses, tvCourseType);

                }
                // 标价
                tvCoursePrice.setText(JsonUtils.formatPrice(listPrice));
            }
        }

        // 实付金额
        if (bean1 != null) {
            // The price entity is fetched again here; with a null bean or a null entity the
            // paid-amount view keeps its layout text.
            MasterSetPriceEntity priceEntity2 = bean1.getMasterSetPriceEntity();
            if (priceEntity2 != null) {
                String realPrice = priceEntity2.getDiscount();  // 实付金额
                // realPrice is already a String; String.valueOf turns a null into the text "null"
                // before it reaches formatPrice.
                tvRealPayCount.setText(JsonUtils.formatPrice(String.valueOf(realPrice)));
            }
        }

        // 订单支付时间
        String rcharge_time = orderEntity.getRcharge_time();
        int status = orderEntity.getStatus();
        //=====================================================课程信息 over ==========================================
        tvPayTimer.setText(rcharge_time);
        // Only the value 2 selects the to-be-used label. The grey color is applied only in the
        // else branch, so a status-2 order keeps whatever color the layout gives tvStatus.
        if (status == 2) {
            //待使用
            CommonUtils.setText(this, R.string.To_be_used, tvStatus);

        } else {
            //已经完成
            CommonUtils.setTextColor(this, R.color.color_999999, tvStatus);
            CommonUtils.setText(this, R.string.Used, tvStatus);
        }

        // 查看优惠码
        tvCouponCode.setOnClickListener(new SaleOrderQrClickListener(this));
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mine_order_detail;
    }
}
