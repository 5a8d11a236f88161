/*
 * Opens the order detail screen for one appointment order from a MineOrderAdapter2 row, starting
 * it from the adapter's host fragment for a result.
 */
package app.order.pay;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.order.MineOrderDetailActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.order.MineUserAppointmentOrderModel;

public class OrderDetailClickListener extends ThrottledClickListener {

    public final MineOrderAdapter2 owner;
    public final MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity order;

    public OrderDetailClickListener(MineOrderAdapter2 owner, MineUserAppointmentOrderModel.MineUserAppointmentOrderEntity order) {
        this.owner = owner;
        this.order = order;
    }

    @Override
    public void onNoDoubleClick(View view) {
        // The whole order entity travels under the key data, and request code 100 identifies the
        // returning result.
        MineOrderAdapter2.getHostFragment(owner).startActivityForResult(MineOrderDetailActivity.class, new ExtraEntity("data", order), 100);
    }
}
