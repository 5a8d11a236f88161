/*
 * Appends a further page of recorded courses to RecordingCourseFragment's adapter and ends paging
 * when a page is null or short.
 */
package app.mine.cytalia.live;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

import java.util.List;

public class RecordingLoadMoreCallback extends HttpCallback {
    public final RecordingCourseFragment fragment;

    public RecordingLoadMoreCallback(RecordingCourseFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        SaleOnCourseOrderModel saleOnCourseOrderModel = (SaleOnCourseOrderModel) result;
        List<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> saleOnCourseOrderEntities = saleOnCourseOrderModel.getData();
        // With no adapter, the page is dropped, but the end-of-data check still runs.
        if (fragment.adapter != null) {
            fragment.adapter.addData(saleOnCourseOrderEntities);

        }
        // The page size comes from getPageSize; for example, a size of 10 with 4 rows ends
        // load-more.
        if (saleOnCourseOrderEntities == null || saleOnCourseOrderEntities.size() < fragment.getPageSize()) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
