/*
 * Handles the mechanism lookup for the master detail screen. The first returned mechanism is
 * stored on the activity and shown, then courses are reloaded and the loading view is closed.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismMasterDetailActivity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class MechanismMasterSuccessCallback extends HttpCallback {
    public final MechanismMasterDetailActivity activity;

    public MechanismMasterSuccessCallback(MechanismMasterDetailActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        MasterMechanismModel model = (MasterMechanismModel) data;
        List<MasterMechanismModel.MasterMechanismEntity> list = model.getData();
        // Only the first entry is used; a null or empty list shows no mechanism but still goes on
        // to reload courses.
        if (list != null && !list.isEmpty()) {
            MechanismMasterDetailActivity.setMechanismEntity(activity, list.get(0));
            MechanismMasterDetailActivity.showMechanism(activity, MechanismMasterDetailActivity.getMechanismEntity(activity));
        }
        // Courses are reloaded whether or not a mechanism was found.
        MechanismMasterDetailActivity.reloadCourses(activity);
        activity.closeLoading();
    }
}
