package app.mechanism.courseonsale.listener;

import com.pelvelin.base_lib.model.event.TeacherMechanismEventBus;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class SettleMechanismSubmitCallback extends HttpCallback {
    /**
     * The activity is reached through presenter.parentLoader.teachLanguageLoader, and every link must be
     * non-null when a callback runs.
     */
    public final MasterInfoSubmitter presenter;

    public SettleMechanismSubmitCallback(MasterInfoSubmitter presenter, BaseView v) {
        super(v);
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        // This closes loading whatever the outcome. onSuccess also closes it, so the call can run
        // twice.
        presenter.parentLoader.teachLanguageLoader.activity.closeLoading();
    }

    @Override
    public void onSuccess(Object model) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) model;
        presenter.parentLoader.teachLanguageLoader.activity.closeLoading();
        presenter.parentLoader.teachLanguageLoader.activity.finish();
        org.greenrobot.eventbus.EventBus.getDefault().post(new TeacherMechanismEventBus());
    }
}
