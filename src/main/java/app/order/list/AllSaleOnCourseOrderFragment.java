/*
 * Sale-on-course order list whose type filter is null in its requests.
 */
package app.order.list;

public class AllSaleOnCourseOrderFragment extends BaseSaleOnCourseOrderFragment {
    @Override
    public String getType() {
        return null;
    }
}
