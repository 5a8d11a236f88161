/*
 * Passes one page of recommender income log entries, requested by
 * IncomeLogPresenter.loadIncomeLog, to the presenter's view as an IncomeView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogModel;

import java.util.List;

public class IncomeLogCallback2 extends HttpCallback {

    public final IncomeLogPresenter presenter;

    public IncomeLogCallback2(IncomeLogPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result){
        UserRecommenderIncomeLogModel model = (UserRecommenderIncomeLogModel)result;

        // The list goes to showIncomeLogs without a check, so a null or empty list reaches the
        // view as is.
        List<UserRecommenderIncomeLogEntity> listData = model.getData();

        ((IncomeView) presenter.view).showIncomeLogs(listData);


    }

}
