/*
 * Runnable that re-queries appointment status for one order. postDelayedRefresh posts it on the
 * shared handler with a one-second delay, which feeds the retry loop in AppointmentStatusCallback.
 */
package app.order.pay;

/**
 * 延时刷新逻辑
 */
public class DelayedRefresh implements Runnable {
    public final MineOrderAdapter2 adapter;
    public final String mechanismId;
    public final String orderId;

    public DelayedRefresh(MineOrderAdapter2 adapter, String mechanismId, String orderId) {
        this.adapter = adapter;
        this.mechanismId = mechanismId;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        adapter.requestAppointmentInfo(mechanismId, orderId);
    }
}
