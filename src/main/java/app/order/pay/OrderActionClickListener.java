/*
 * Click listener for an order action in MineOrderAdapter2: it passes the stored id, converted to a
 * string, and the extra value to MineOrderAdapter2.loadOrderStatus.
 */
package app.order.pay;

import android.view.View;

import app.ui.animation.ThrottledClickListener;

public class OrderActionClickListener extends ThrottledClickListener {

    public final MineOrderAdapter2 owner;
    public final int id;
    public final String extra;

    public OrderActionClickListener(MineOrderAdapter2 owner, int id, String extra) {
        this.owner = owner;
        this.id = id;
        this.extra = extra;
    }

    @Override
    public void onNoDoubleClick(View view) {
        MineOrderAdapter2.loadOrderStatus(owner, String.valueOf(id), extra);
    }
}
