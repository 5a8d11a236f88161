/*
 * Hands the statistics entity from a MechanismLiveIncomeStatisticsModel response to the
 * IncomeLogPresenter's view through showIncomeStatistics.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeStatisticsModel;

public class IncomeStatisticsCallback extends HttpCallback {

    public final IncomeLogPresenter presenter;

    public IncomeStatisticsCallback(IncomeLogPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result){
        MechanismLiveIncomeStatisticsModel model = (MechanismLiveIncomeStatisticsModel)result;

        // getData is passed on without a null check, so a response with no data reaches the view
        // as null.
        MechanismLiveIncomeStatisticsModel.MechanismLiveIncomeStatisticsEntity mechanismLiveIncomeStatisticsEntity = model.getData();

        ((IncomeView) presenter.view).showIncomeStatistics(mechanismLiveIncomeStatisticsEntity);




    }

}
