/*
 * Requests one page of income logs, taking page size and current page from the attached IncomeView
 * and sending them through IncomeModelImpl with an IncomeLogCallback2 that shows the result.
 */
package app.income;

import app.api.HttpCallback;
import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class IncomeLogPresenter extends BasePresenter implements IncomePresenter2{
    @Override
    public BaseModel createModel() {
        return new IncomeModelImpl();
    }


    public void loadIncomeLog(String userId) {

        // Nothing is requested without an attached view, since the paging values come from it.
        if(isViewAttached()) {

            // This cast relies on createModel returning IncomeModelImpl.
            IncomeModelImpl incomeModel = (IncomeModelImpl)model;

            Integer pageSize = ((IncomeView)view).getPageSize();
            Integer currentPage = ((IncomeView)view).getCurrentPage();

            HttpCallback callback = new IncomeLogCallback2(this, view);
            incomeModel.fetchPagedInfo(userId, pageSize, currentPage, callback);

        }

    }

}
