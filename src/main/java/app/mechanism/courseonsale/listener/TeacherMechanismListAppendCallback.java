package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.TeacherMechanismListActivity;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * Appends the next page of teachers to the existing list.
 */
public class TeacherMechanismListAppendCallback extends HttpCallback {
    public final TeacherMechanismListActivity activity;

    public TeacherMechanismListAppendCallback(TeacherMechanismListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        MechanismMastersModel model = (MechanismMastersModel) data;
        List<MechanismMastersModel.MechanismMastersEntity> list = model.getData();
        if (TeacherMechanismListActivity.getAdapter(activity) != null) {
            // Adds rows to the rows already shown and does not replace them.
            TeacherMechanismListActivity.getAdapter(activity).addData(list);
        }
        // A missing page info, a null list or a short page ends paging. For example, with a
        // pageSize of 10, a page of 4 rows calls finishLoadMoreWithNoMoreData() on the loader.
        if (TeacherMechanismListActivity.getPageInfo(activity) == null || list == null || list.size() < TeacherMechanismListActivity.getPageInfo(activity).pageSize) {
            if (TeacherMechanismListActivity.getLoader(activity) != null) {
                TeacherMechanismListActivity.getLoader(activity).finishLoadMoreWithNoMoreData();
            }
        }
    }
}
