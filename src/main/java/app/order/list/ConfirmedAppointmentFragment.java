package app.order.list;

/**
 * Appointment order list that requests orders with order type 2.
 */
public class ConfirmedAppointmentFragment extends BaseAppointmentOrderFragment {
    @Override
    public int getOrderType() {
        return 2;
    }
}
