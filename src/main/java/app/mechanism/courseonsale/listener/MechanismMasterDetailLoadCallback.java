/*
 * Handles the master list fetched for the mechanism detail screen. The masters are stored on the
 * activity, the teacher list is built, and loading is closed.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MechanismMasterDetailLoadCallback extends HttpCallback {
    public final MechanismMasterDetailActivity activity;

    public MechanismMasterDetailLoadCallback(MechanismMasterDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JsonListResult result = (MechanismMastersModel) data;
        // The masters are stored before initTeacherList runs, so the data is in place when the
        // teacher list is built.
        MechanismMasterDetailActivity.setMasters(activity, result.getData());
        MechanismMasterDetailActivity.initTeacherList(activity);
        activity.closeLoading();
    }
}
