/*
 * Opens the QR code screen for the sale course order shown on the detail screen. Under the "data"
 * extra it passes content built from a fixed prefix and that order's id.
 */
package app.ui.order.listeners;

import android.view.View;

import app.ui.animation.ThrottledClickListener;
import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.activity.order.SaleOnCourseOrderDetailActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.QRCodeActivity;

/**
 * <p>功能：点击二维码小图标时</p>
 */
public class SaleOrderQrClickListener extends ThrottledClickListener {
    public final SaleOnCourseOrderDetailActivity activity;

    public SaleOrderQrClickListener(SaleOnCourseOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // getOrderEntity must return a non-null entity when the click arrives; otherwise getId()
        // throws before any screen opens.
        String qrData = CommonUtils.buildQrContent("mechanceusm==", SaleOnCourseOrderDetailActivity.getOrderEntity(activity).getId());
        activity.startActivity(QRCodeActivity.class, "data", qrData);
    }
}
