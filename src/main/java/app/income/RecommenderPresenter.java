/*
 * Loads pages of recommender income logs and income entries for the attached view, reading page
 * and size from the view and sending them in page, limit order.
 */
package app.income;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class RecommenderPresenter extends BasePresenter implements RecommenderPresenterContract {

    public void loadIncomeLogs(String userId) {

        if (!isViewAttached()) return;

        RecommenderModel recommenderModel = (RecommenderModel) model;

        // Both paging values are read from the view at call time.
        int page = ((RecommenderView) view).getCurrentPage();

        int limit = ((RecommenderView) view).getPageSize();

        // The callback gets null as its own view; it reaches the view through presenter.view
        // instead.
        RecommenderLogCallback callback = new RecommenderLogCallback(this, null);

        recommenderModel.loadIncomeLogPage(userId, page, limit ,callback);
    }

    public void loadIncomeList(String userId) {
        if (!isViewAttached()) return;

        RecommenderModel recommenderModel = (RecommenderModel) model;

        int page = ((RecommenderView) view).getCurrentPage();

        int limit = ((RecommenderView) view).getPageSize();

        RecommenderIncomeCallback callback = new RecommenderIncomeCallback(this, null);

        recommenderModel.loadIncomeListPage(userId, page, limit ,callback);
    }


    @Override
    public BaseModel createModel() {
        return new RecommenderModel();
    }
}
