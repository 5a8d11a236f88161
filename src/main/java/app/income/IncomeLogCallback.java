/*
 * Delivers a page of income log entries to IncomePresenter's view. The result is cast to
 * UserRecommenderIncomeLogModel, and its list goes to showIncomeLogs without a null or empty
 * check. IncomePresenter.loadIncome creates this callback, and the view must implement
 * MechanismIncomeView or the cast fails.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogModel;

import java.util.List;

public class IncomeLogCallback extends HttpCallback {

    public final IncomePresenter presenter;

    public IncomeLogCallback(IncomePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        UserRecommenderIncomeLogModel userRecommenderIncomeLogModel = (UserRecommenderIncomeLogModel) result;

        List<UserRecommenderIncomeLogEntity> data = userRecommenderIncomeLogModel.getData();

        MechanismIncomeView v = (MechanismIncomeView) (presenter.view);
        v.showIncomeLogs(data);
    }
}
