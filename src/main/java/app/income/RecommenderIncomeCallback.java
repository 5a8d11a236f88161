/*
 * Delivers a page of recommender income entries. The result is cast to
 * UserRecommenderIncomeListModel, and its list goes unchecked to showRecommenderIncomeList.
 * RecommenderPresenter.loadIncomeList creates this callback. The view is taken from
 * presenter.view, not from the constructor argument, and must implement RecommenderView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.UserRecommenderIncomeListModel;

import java.util.List;

public class RecommenderIncomeCallback extends HttpCallback {

    public final RecommenderPresenter presenter;

    public RecommenderIncomeCallback(RecommenderPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        UserRecommenderIncomeListModel userRecommenderIncomeListModel = (UserRecommenderIncomeListModel) result;

        List<UserRecommenderIncomeListModel.UserRecommenderIncomeEntity> data
            = userRecommenderIncomeListModel.getData();

        RecommenderView v = (RecommenderView) presenter.view;
        v.showRecommenderIncomeList(data);
    }
}
