/*
 * Opens the QR code screen for the current order. Under the "data" extra it passes content built
 * by CommonUtils.buildQrContent from a fixed prefix and the order id.
 */
package app.ui.order.listeners;

import android.view.View;

import app.ui.animation.ThrottledClickListener;
import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.activity.order.MineOrderDetailActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.QRCodeActivity;

/**
 * <p>功能：点击二维码小图标时</p>
 */
public class MineOrderQrClickListener extends ThrottledClickListener {
    public final MineOrderDetailActivity activity;

    public MineOrderQrClickListener(MineOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // getOrder must return a non-null order by the time of the click; otherwise getId()
        // throws.
        String qrData = CommonUtils.buildQrContent("mechanceusm==", MineOrderDetailActivity.getOrder(activity).getId());
        activity.startActivity(QRCodeActivity.class, "data", qrData);
    }
}
