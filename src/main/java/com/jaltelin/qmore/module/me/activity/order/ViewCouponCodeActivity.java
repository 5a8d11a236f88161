/*
 * Titles a coupon-code screen and supplies its layout; initData is empty, so the screen shows only
 * what R.layout.activity_view_coupon_code and the title bar contain.
 */
package com.jaltelin.qmore.module.me.activity.order;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.common.CommonUtils;

/**
 * <p/>
 * Use    查看优惠券码
 */
public class ViewCouponCodeActivity extends BaseTitleActivity {
    @Override
    public void initData() {

    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Check_the_coupon_code, customerTitle);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_view_coupon_code;
    }
}
