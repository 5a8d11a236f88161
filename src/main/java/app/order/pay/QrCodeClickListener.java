/*
 * From a MineOrderAdapter2 row, builds a QR payload from a fixed prefix and the mechanism id,
 * shows it in QRCodeActivity started for a result by the host fragment, then asks
 * MineOrderAdapter2 for a delayed refresh.
 */
package app.order.pay;

import android.view.View;

import app.common.CommonUtils;
import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.cytaLia.QRCodeActivity;

public class QrCodeClickListener extends ThrottledClickListener {

    public final MineOrderAdapter2 owner;
    public final String mechanismId;
    /**
     * Position of the order row, passed to delayedRefresh as a string, so 3 becomes "3".
     */
    public final int orderIndex;

    public QrCodeClickListener(MineOrderAdapter2 owner, String mechanismId, int index) {
        this.owner = owner;
        this.mechanismId = mechanismId;
        this.orderIndex = index;
    }

    @Override
    public void onNoDoubleClick(View view) {
        String qrcode = "mechanceusm==";
        qrcode = CommonUtils.concat(qrcode, mechanismId);
        MineOrderAdapter2.getHostFragment(owner).startActivityForResult(QRCodeActivity.class, "data", qrcode, 100);

        //延时刷新
        MineOrderAdapter2.delayedRefresh(owner, String.valueOf(orderIndex), mechanismId);
    }
}
