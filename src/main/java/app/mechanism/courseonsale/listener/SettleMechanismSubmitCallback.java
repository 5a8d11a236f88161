/*
 * HTTP callback for the settle-mechanism submission. It closes the activity's loading indicator on
 * completion. On success it also finishes the activity and posts a TeacherMechanismEventBus on the
 * default EventBus.
 */
package app.mechanism.courseonsale.listener;

import com.pelvelin.base_lib.model.event.TeacherMechanismEventBus;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class SettleMechanismSubmitCallback extends HttpCallback {
    /**
     * The activity is reached through submitter.parentLoader.teachLanguageLoader, and every link must be
     * non-null when a callback runs.
     */
    public final MasterInfoSubmitter submitter;

    public SettleMechanismSubmitCallback(MasterInfoSubmitter submitter, BaseView v) {
        super(v);
        this.submitter = submitter;
    }

    @Override
    public void onComplete() {
        // This runs through the same chain as onSuccess, so a null link here throws
        // NullPointerException.
        submitter.parentLoader.teachLanguageLoader.activity.closeLoading();
    }

    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) model;
        // Loading is also closed here, so it is hidden before finish even if onComplete runs
        // later.
        submitter.parentLoader.teachLanguageLoader.activity.closeLoading();
        submitter.parentLoader.teachLanguageLoader.activity.finish();
        // The event is posted only after finish has been requested, and only on success.
        org.greenrobot.eventbus.EventBus.getDefault().post(new TeacherMechanismEventBus());
    }
}
