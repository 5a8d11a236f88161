package app.order.list;

/**
 * Sale-on-course order list filtered by the mechanism_offline type string.
 */
public class MechanismOfflineOrderFragment extends BaseSaleOnCourseOrderFragment {
    @Override
    public String getType() {
        return "mechanism_offline";
    }
}
