/*
 * Replaces the recorded-course list after a refresh and installs a CourseItemClickListener bound
 * to this callback, which keeps the highlighted row in lastSelectedView.
 */
package app.mine.cytalia.live;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

import java.util.List;

public class RecordingRefreshCallback extends HttpCallback {
    public final RecordingCourseFragment fragment;
    /**
     * Shared with the click listener. It starts as null, so the first click restores no
     * background.
     */
    public View lastSelectedView;

    public RecordingRefreshCallback(RecordingCourseFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        SaleOnCourseOrderModel saleOrderModel = (SaleOnCourseOrderModel) result;
        List<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> beans = saleOrderModel.getData();
        fragment.initAdapter();
        if (fragment.adapter != null) {
            fragment.adapter.setData(beans);
            fragment.adapter.setOnClickListener(new CourseItemClickListener(this));
        }
        // A null or short page ends refreshing with no more data.
        if (beans == null || beans.size() < fragment.getPageSize()) {
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
