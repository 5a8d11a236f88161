/*
 * Loads a page of mechanism income logs for the attached view, using the view's page number and
 * size, and routes the reply to IncomeLogCallback.
 */
package app.income;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class IncomePresenter extends BasePresenter implements IncomePresenterContract {

    public void loadIncome(String userId) {
        // When no view is attached, no request is sent.
        if (!isViewAttached()) return;

        IncomeModel2 incomeModel2 = (IncomeModel2) model;

        Integer limit = ((MechanismIncomeView) view).getPageSize();
        Integer page = ((MechanismIncomeView) view).getCurrentPage();

        IncomeLogCallback callback = new IncomeLogCallback(this, this.view);

        incomeModel2.loadMechanismIncomeLogs(userId, limit, page , callback);
    }



    @Override
    public BaseModel createModel() {
        return new IncomeModel2();
    }

}
