/*
 * HTTP callback for saving a teacher setting. On success it shows the commit_success toast and
 * finishes MechanismTeacherSettingActivity.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mechanism.MechanismTeacherSettingActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

public class MechanismTeacherSettingSaveCallback extends HttpCallback {
    public final MechanismTeacherSettingActivity activity;

    public MechanismTeacherSettingSaveCallback(MechanismTeacherSettingActivity activity, BaseView v) {
        super(v);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        // The cast throws ClassCastException if the response model has another type. None of the
        // result's fields affect what follows.
        InsertInfoResultModel resultModel = (InsertInfoResultModel) model;
        CommonUtils.showToast(activity, R.string.commit_success,  activity);
        activity.finish();
    }
}
