package app.order.list;

/**
 * Appointment order list that requests orders with order type 3.
 */
public class CompletedAppointmentFragment extends BaseAppointmentOrderFragment {
    @Override
    public int getOrderType() {
        return 3;
    }
}
