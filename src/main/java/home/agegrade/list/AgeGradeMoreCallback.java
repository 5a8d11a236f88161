/*
 * Appends each later page of the class list to the activity's existing adapter. It calls
 * hideLoading once a page arrives with fewer than 10 items, the same threshold the first-page
 * callback uses.
 */
package home.agegrade.list;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.home.activity.agegrade.AgeGradeActivity;
import com.pelvelin.base_lib.model.home.ClassListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

/**
 * [加载更多数据回调]
 */
public class AgeGradeMoreCallback extends HttpCallback {

    public final AgeGradeActivity activity;

    public AgeGradeMoreCallback(AgeGradeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        ClassListModel model = (ClassListModel) response;
        List<MasterAppointmentEntity> data = model.getData();
        // This callback never calls initAdapter, so a page that arrives before the adapter exists
        // is dropped.
        if (activity.adapter != null) {
            ((BaseRecyclerAdapter2) activity.adapter).addData(data);
        }
        if (data == null || data.size() < 10) {
            activity.hideLoading();
        }
    }
}
