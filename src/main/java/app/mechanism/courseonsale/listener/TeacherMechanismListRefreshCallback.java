/*
 * Handles the first page of a teacher-list refresh. It sets up the activity's recycler view,
 * replaces the adapter's rows with the returned list, and tells the loader there is nothing more
 * to load when the page is short.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.TeacherMechanismListActivity;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class TeacherMechanismListRefreshCallback extends HttpCallback {
    public final TeacherMechanismListActivity activity;

    public TeacherMechanismListRefreshCallback(TeacherMechanismListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        MechanismMastersModel model = (MechanismMastersModel) data;
        List<MechanismMastersModel.MechanismMastersEntity> list = model.getData();
        // Setup runs before the adapter is read, so the null check below applies to the adapter
        // that setup leaves in place; a null adapter shows no rows.
        TeacherMechanismListActivity.setupRecyclerView(activity);
        if (TeacherMechanismListActivity.getAdapter(activity) != null) {
            TeacherMechanismListActivity.getAdapter(activity).setData(list);
        }
        // A null list or a page shorter than pageSize means there are no further pages. For
        // example, 7 rows with a pageSize of 10 calls finishRefreshWithNoMoreData() on the loader.
        if (list == null || list.size() < TeacherMechanismListActivity.getPageInfo(activity).pageSize) {
            // With no loader, the no-more-data state is not signalled even for a short page.
            if (TeacherMechanismListActivity.getLoader(activity) != null) {
                TeacherMechanismListActivity.getLoader(activity).finishRefreshWithNoMoreData();
            }
        }
    }
}
