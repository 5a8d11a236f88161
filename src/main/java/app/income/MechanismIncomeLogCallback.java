/*
 * Delivers a page of income log entries to MechanismRecordPresenter's view by casting the result
 * to UserRecommenderIncomeLogModel and calling showMechanismIncomeLogs with its list. No null or
 * empty check is made. MechanismRecordPresenter.loadIncomeLogs creates this callback, and the view
 * must implement MechanismRecordView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogModel;

import java.util.List;

public class MechanismIncomeLogCallback extends HttpCallback {

    public final MechanismRecordPresenter presenter;

    public MechanismIncomeLogCallback(MechanismRecordPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        UserRecommenderIncomeLogModel model = (UserRecommenderIncomeLogModel) result;

        List<UserRecommenderIncomeLogEntity> data = model.getData();

        MechanismRecordView v = (MechanismRecordView) presenter.view;
        v.showMechanismIncomeLogs(data);
    }
}
