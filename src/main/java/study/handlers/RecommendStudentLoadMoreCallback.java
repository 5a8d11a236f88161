/*
 * Handles a next-page response for the recommended student-assistant list by appending the entries
 * to the activity's listAdapter, then stops further loading when the page is short.
 */
package study.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.study.activity.RecommendStudentAssistantListActivity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

public class RecommendStudentLoadMoreCallback extends HttpCallback {

    public final RecommendStudentAssistantListActivity activity;

    public RecommendStudentLoadMoreCallback(RecommendStudentAssistantListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object responseModel) {
        MasterInfoHomeModel model = (MasterInfoHomeModel) responseModel;
        List<MasterInfoHomeModel.MasterInfoHomeEntity> list = model.getData();

        RecyclerView.Adapter listAdapter = activity.listAdapter;
        // Unlike the refresh path, no adapter is created here, so while listAdapter is null the
        // page is dropped; the list goes to addData as received.
        if (listAdapter != null) {
            ((BaseRecyclerAdapter2) listAdapter).addData(list);
        }
        if (list == null || list.size() < activity.getPageSize()) {
            activity.hideLoading();
        }
    }
}
