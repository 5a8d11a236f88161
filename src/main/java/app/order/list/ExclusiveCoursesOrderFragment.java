package app.order.list;

/**
 * Sale-on-course order list filtered by the exclusive_courses type string.
 */
public class ExclusiveCoursesOrderFragment extends BaseSaleOnCourseOrderFragment {
    @Override
    public String getType() {
        return "exclusive_courses";
    }
}
