/*
 * Delivers a page of recommender income logs. The result is cast to UserRecommenderIncomeLogModel,
 * and its list goes unchecked to showRecommenderIncomeLogs. RecommenderPresenter.loadIncomeLogs
 * builds this callback, which reads the view from presenter.view; that view must implement
 * RecommenderView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogModel;

import java.util.List;

public class RecommenderLogCallback extends HttpCallback {

    public final RecommenderPresenter presenter;

    public RecommenderLogCallback(RecommenderPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        // logs
        UserRecommenderIncomeLogModel model = (UserRecommenderIncomeLogModel) result;

        List<UserRecommenderIncomeLogEntity> data = model.getData();

        RecommenderView v = (RecommenderView) presenter.view;
        v.showRecommenderIncomeLogs(data);
    }
}
