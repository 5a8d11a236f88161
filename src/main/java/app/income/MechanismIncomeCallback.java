/*
 * Passes mechanism live income statistics to an IncomePresenter's view. The result is cast to
 * MechanismLiveIncomeStatisticsModel, and its single entity goes to showMechanismIncome. The view
 * is read from presenter.view when the response arrives and must implement MechanismIncomeView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeStatisticsModel;

public class MechanismIncomeCallback extends HttpCallback {

    public final IncomePresenter presenter;

    public MechanismIncomeCallback(IncomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        MechanismLiveIncomeStatisticsModel mechanismLiveIncomeStatisticsModel = (MechanismLiveIncomeStatisticsModel) result;

        MechanismLiveIncomeStatisticsModel.MechanismLiveIncomeStatisticsEntity data = mechanismLiveIncomeStatisticsModel.getData();

        MechanismIncomeView v = (MechanismIncomeView) presenter.view;
        v.showMechanismIncome(data);


    }
}
