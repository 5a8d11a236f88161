/*
 * Handles a next-page response for the assistant-lecturer list by appending the teacher entries to
 * the activity's adapter, and stops further loading once a page comes back short.
 */
package study.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.study.activity.AssistantLecturerIdentityListActivity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

public class AssistantLecturerLoadMoreCallback extends HttpCallback {

    public final AssistantLecturerIdentityListActivity activity;

    public AssistantLecturerLoadMoreCallback(AssistantLecturerIdentityListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object responseModel) {
        MasterInfoHomeModel model = (MasterInfoHomeModel) responseModel;
        List<MasterInfoHomeModel.MasterInfoHomeEntity> list = model.getData();

        if (list != null) {
            // Nothing is appended while the adapter is still null;
            // AssistantLecturerRefreshCallback is the one that creates it.
            RecyclerView.Adapter adapter = activity.adapter;
            if (adapter != null) {
                ((BaseRecyclerAdapter2) adapter).addData(list);
            }
        }
        // A null list or fewer items than the pager's page size counts as the last page; e.g. with
        // a page size of 10, a reply of 7 items calls hideLoading.
        if (list == null || list.size() < activity.getPager().pageSize) {
            activity.hideLoading();
        }
    }
}
