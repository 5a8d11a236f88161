/*
 * Handles a first-page response for the assistant-lecturer list: it creates the adapter if needed,
 * replaces its data with the returned entries, and stops further loading when the page is short.
 * Later pages go through AssistantLecturerLoadMoreCallback, which appends instead of replacing.
 */
package study.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.study.activity.AssistantLecturerIdentityListActivity;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

public class AssistantLecturerRefreshCallback extends HttpCallback {

    public final AssistantLecturerIdentityListActivity activity;

    public AssistantLecturerRefreshCallback(AssistantLecturerIdentityListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object responseModel) {
        MasterInfoHomeModel model = (MasterInfoHomeModel) responseModel;
        List<MasterInfoHomeModel.MasterInfoHomeEntity> list = model.getData();

        // Creating the adapter here gives the first page somewhere to go.
        if (activity.adapter == null) {
            activity.initAdapter();
        }
        if (list != null) {
            RecyclerView.Adapter adapter = activity.adapter;
            if (adapter != null) {
                ((BaseRecyclerAdapter2) adapter).setData(list);
            }
        }
        // Same last-page test as loading more: null, or fewer items than pageSize.
        if (list == null || list.size() < activity.getPager().pageSize) {
            activity.hideLoading();
        }
    }
}
