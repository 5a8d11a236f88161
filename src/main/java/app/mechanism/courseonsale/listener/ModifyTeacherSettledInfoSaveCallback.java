package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;
import com.pelvelin.base_lib.model.InsertInfoResultObjModel;
import com.pelvelin.base_lib.model.event.TeacherMechanismEventBus;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;

/**
 * Runs after the modified teacher info is saved. It shows a toast, hands a
 * TeacherMechanismEventBus on the EventBus, then finishes the activity.
 */
public class ModifyTeacherSettledInfoSaveCallback extends HttpCallback {
    public final MechanismModifyTeacherSettledInfoActivity activity;

    public ModifyTeacherSettledInfoSaveCallback(MechanismModifyTeacherSettledInfoActivity target, BaseView v) {
        super(v);
        this.activity = target;
    }

    @Override
    public void onSuccess(Object model) {
        // The cast throws ClassCastException if the model is not an InsertInfoResultObjModel.
        InsertInfoResultObjModel resultModel = (InsertInfoResultObjModel) model;
        ToastUtils.show(activity, activity.getResources().getString(R.string.modify_successfully));
        org.greenrobot.eventbus.EventBus.getDefault().post(new TeacherMechanismEventBus());
        activity.finish();
    }
}
