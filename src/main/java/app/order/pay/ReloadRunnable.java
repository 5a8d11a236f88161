/*
 * Runnable that, when run, asks the sale-on-course adapter to reload the course information for
 * the stored order id.
 */
package app.order.pay;

/**
 * 重新加载任务
 */
public class ReloadRunnable implements Runnable {
    public final SaleOnCourseOrderAdapter owner;
    public final String orderId;

    public ReloadRunnable(SaleOnCourseOrderAdapter owner, String orderId) {
        this.owner = owner;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        owner.loadCourseInfo(orderId);
    }
}
