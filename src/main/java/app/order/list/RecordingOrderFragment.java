package app.order.list;

/**
 * Sale-on-course order list filtered by the recording type string.
 */
public class RecordingOrderFragment extends BaseSaleOnCourseOrderFragment {
    @Override
    public String getType() {
        return "recording";
    }
}
