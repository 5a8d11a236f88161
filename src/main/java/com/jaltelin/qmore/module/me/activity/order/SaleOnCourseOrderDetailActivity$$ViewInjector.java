/*
 * Resolves eleven views of SaleOnCourseOrderDetailActivity by id, casts each to its field's
 * declared type and assigns it; reset nulls those same eleven fields. Every lookup here is a
 * required one, so a layout lacking any of these ids stops injection at that lookup.
 */
package com.jaltelin.qmore.module.me.activity.order;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public class SaleOnCourseOrderDetailActivity$$ViewInjector<T extends com.jaltelin.qmore.module.me.activity.order.SaleOnCourseOrderDetailActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found View to the field's declared type, here a CircleImageView; a
        // view of another class under this id fails the cast, and the quoted field description
        // appears in the error.
        target.ivMechanismLogo = finder.castView((View) (finder.findRequiredView(source, R.id.item_mine_order_detail_iv_mechanism_logo, "field 'ivMechanismLogo'")), R.id.item_mine_order_detail_iv_mechanism_logo, "field 'ivMechanismLogo'");
        target.tvMechanismName = finder.castView((View) (finder.findRequiredView(source, R.id.item_mine_order_detail_tv_mechanism_name, "field 'tvMechanismName'")), R.id.item_mine_order_detail_tv_mechanism_name, "field 'tvMechanismName'");
        // The field named tvCourseCover receives a RoundedImageView from the cover id, not a text
        // view; the field's declared type decides the cast.
        target.tvCourseCover = finder.castView((View) (finder.findRequiredView(source, R.id.item_mine_order_detail_iv_cover, "field 'tvCourseCover'")), R.id.item_mine_order_detail_iv_cover, "field 'tvCourseCover'");
        target.tvCourseTitle = finder.castView((View) (finder.findRequiredView(source, R.id.item_mine_order_detail_tv_title, "field 'tvCourseTitle'")), R.id.item_mine_order_detail_tv_title, "field 'tvCourseTitle'");
        target.tvCourseLanguage = finder.castView((View) (finder.findRequiredView(source, R.id.item_mine_order_detail_tv_language, "field 'tvCourseLanguage'")), R.id.item_mine_order_detail_tv_language, "field 'tvCourseLanguage'");
        target.tvCourseType = finder.castView((View) (finder.findRequiredView(source, R.id.item_mine_order_detail_tv_course_type, "field 'tvCourseType'")), R.id.item_mine_order_detail_tv_course_type, "field 'tvCourseType'");
        target.tvCoursePrice = finder.castView((View) (finder.findRequiredView(source, R.id.item_mine_order_detail_tv_course_price, "field 'tvCoursePrice'")), R.id.item_mine_order_detail_tv_course_price, "field 'tvCoursePrice'");
        // 订单编号：只校验视图存在，不保存到字段
        finder.castView((View) (finder.findRequiredView(source, R.id.item_mine_order_detail_tv_orderNumber, "field 'tvOrderNumer'")), R.id.item_mine_order_detail_tv_orderNumber, "field 'tvOrderNumer'");
        target.tvPayTimer = finder.castView((View) (finder.findRequiredView(source, R.id.item_mine_order_detail_tv_paymentTime, "field 'tvPayTimer'")), R.id.item_mine_order_detail_tv_paymentTime, "field 'tvPayTimer'");
        target.tvRealPayCount = finder.castView((View) (finder.findRequiredView(source, R.id.activity_mine_order_detail_tv_realPayCount, "field 'tvRealPayCount'")), R.id.activity_mine_order_detail_tv_realPayCount, "field 'tvRealPayCount'");
        target.tvCouponCode = finder.castView((View) (finder.findRequiredView(source, R.id.activity_mine_order_detail_tv_coupon_code, "field 'tvCouponCode'")), R.id.activity_mine_order_detail_tv_coupon_code, "field 'tvCouponCode'");
        // tvStatus is bound last; initData later writes its text and, for statuses other than 2,
        // its color.
        target.tvStatus = finder.castView((View) (finder.findRequiredView(source, R.id.item_mine_order_detail_tv_toBeUse_status, "field 'tvStatus'")), R.id.item_mine_order_detail_tv_toBeUse_status, "field 'tvStatus'");
    }

    @Override
    public void reset(T target) {
        // Only the eleven assigned fields are cleared; the order-number view was never stored, so
        // nothing for it needs resetting.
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
