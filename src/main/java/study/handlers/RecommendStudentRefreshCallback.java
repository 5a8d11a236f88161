/*
 * Handles a first-page response for the recommended student-assistant list: initAdapter is called
 * on every refresh, then the returned entries replace the adapter's data.
 */
package study.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.study.activity.RecommendStudentAssistantListActivity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

public class RecommendStudentRefreshCallback extends HttpCallback {

    public final RecommendStudentAssistantListActivity activity;

    public RecommendStudentRefreshCallback(RecommendStudentAssistantListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object responseModel) {
        MasterInfoHomeModel model = (MasterInfoHomeModel) responseModel;
        List<MasterInfoHomeModel.MasterInfoHomeEntity> list = model.getData();

        activity.initAdapter();
        RecyclerView.Adapter listAdapter = activity.listAdapter;
        if (listAdapter != null) {
            ((BaseRecyclerAdapter2) listAdapter).setData(list);
        }
        // A null list or fewer items than getPageSize() ends loading; e.g. with 20 per page, 20
        // items keeps loading enabled and 19 calls hideLoading.
        if (list == null || list.size() < activity.getPageSize()) {
            activity.hideLoading();
        }
    }
}
