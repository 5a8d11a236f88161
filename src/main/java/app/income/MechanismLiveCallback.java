/*
 * Shows mechanism live income statistics on a MechanismRecordPresenter's view. The result is cast
 * to MechanismLiveIncomeStatisticsModel, and its entity goes to showMechanismLiveIncome. It is
 * created by loadIncomeStatistics, and the view in presenter.view must implement
 * MechanismRecordView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeStatisticsModel;

public class MechanismLiveCallback extends HttpCallback {

    public final MechanismRecordPresenter presenter;

    public MechanismLiveCallback(MechanismRecordPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        MechanismLiveIncomeStatisticsModel mechanismLiveIncomeStatisticsModel = (MechanismLiveIncomeStatisticsModel)result;

        MechanismLiveIncomeStatisticsModel.MechanismLiveIncomeStatisticsEntity data = mechanismLiveIncomeStatisticsModel.getData();

        MechanismRecordView v = (MechanismRecordView) presenter.view;
        v.showMechanismLiveIncome(data);
    }
}
