/*
 * Binds the views of MineOrderDetailActivity from its layout and releases them again. inject finds
 * every view by id in the given source, converts it to the field's type and assigns it. The order
 * number view is also looked up, so it must exist in the layout, but it is kept only in a local
 * variable. reset nulls exactly the eleven fields inject assigned, which leaves nothing of the
 * order number view to clear.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Bind injection for {@link MineOrderDetailActivity}.
 */
public class MineOrderDetailActivity$$ViewInjector<T extends MineOrderDetailActivity> implements ButterKnife.Injector<T> {

    /**
     * source is what the views are searched in; the quoted text names the field in the failure
     * raised when an id is missing.
     */
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.ivMechanismLogo = finder.castView((View) finder.findRequiredView(source, R.id.item_mine_order_detail_iv_mechanism_logo, "field 'ivMechanismLogo'"), R.id.item_mine_order_detail_iv_mechanism_logo, "field 'ivMechanismLogo'");
        target.tvMechanismName = finder.castView((View) finder.findRequiredView(source, R.id.item_mine_order_detail_tv_mechanism_name, "field 'tvMechanismName'"), R.id.item_mine_order_detail_tv_mechanism_name, "field 'tvMechanismName'");
        // castView converts to the field's declared type, so the cover id must refer to a
        // RoundedImageView even though the field is named tvCourseCover.
        target.tvCourseCover = finder.castView((View) finder.findRequiredView(source, R.id.item_mine_order_detail_iv_cover, "field 'tvCourseCover'"), R.id.item_mine_order_detail_iv_cover, "field 'tvCourseCover'");
        target.tvCourseTitle = finder.castView((View) finder.findRequiredView(source, R.id.item_mine_order_detail_tv_title, "field 'tvCourseTitle'"), R.id.item_mine_order_detail_tv_title, "field 'tvCourseTitle'");
        target.tvCourseLanguage = finder.castView((View) finder.findRequiredView(source, R.id.item_mine_order_detail_tv_language, "field 'tvCourseLanguage'"), R.id.item_mine_order_detail_tv_language, "field 'tvCourseLanguage'");
        target.tvCourseType = finder.castView((View) finder.findRequiredView(source, R.id.item_mine_order_detail_tv_course_type, "field 'tvCourseType'"), R.id.item_mine_order_detail_tv_course_type, "field 'tvCourseType'");
        target.tvCoursePrice = finder.castView((View) finder.findRequiredView(source, R.id.item_mine_order_detail_tv_course_price, "field 'tvCoursePrice'"), R.id.item_mine_order_detail_tv_course_price, "field 'tvCoursePrice'");
        // 订单编号控件必须存在，但不绑定到字段
        TextView tvOrderNumer = finder.castView((View) finder.findRequiredView(source, R.id.item_mine_order_detail_tv_orderNumber, "field 'tvOrderNumer'"), R.id.item_mine_order_detail_tv_orderNumber, "field 'tvOrderNumer'");
        target.tvPayTimer = finder.castView((View) finder.findRequiredView(source, R.id.item_mine_order_detail_tv_paymentTime, "field 'tvPayTimer'"), R.id.item_mine_order_detail_tv_paymentTime, "field 'tvPayTimer'");
        // These ids carry an activity_ prefix while the others carry item_; each must match the
        // layout exactly, or the lookup fails.
        target.tvRealPayCount = finder.castView((View) finder.findRequiredView(source, R.id.activity_mine_order_detail_tv_realPayCount, "field 'tvRealPayCount'"), R.id.activity_mine_order_detail_tv_realPayCount, "field 'tvRealPayCount'");
        target.tvCouponCode = finder.castView((View) finder.findRequiredView(source, R.id.activity_mine_order_detail_tv_coupon_code, "field 'tvCouponCode'"), R.id.activity_mine_order_detail_tv_coupon_code, "field 'tvCouponCode'");
        target.tvStatus = finder.castView((View) finder.findRequiredView(source, R.id.item_mine_order_detail_tv_toBeUse_status, "field 'tvStatus'"), R.id.item_mine_order_detail_tv_toBeUse_status, "field 'tvStatus'");
    }

    /**
     * Only fields are cleared; views already found stay unaffected.
     */
    @Override
    public void reset(T target) {
        target.ivMechanismLogo = null;
        target.tvMechanismName = null;
        target.tvCourseCover = null;
        target.tvCourseTitle = null;
        target.tvCourseLanguage = null;
        target.tvCourseType = null;
        target.tvCoursePrice = null;
        target.tvPayTimer = null;
        target.tvRealPayCount = null;
        target.tvCouponCode = null;
        target.tvStatus = null;
    }
}
