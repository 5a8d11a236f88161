/*
 * Presenter for mechanism records that builds statistics requests and paged log requests on
 * MechanismRecordModel, pairing each with its own callback. Both load methods return early when no
 * view is attached. Otherwise they cast model to MechanismRecordModel, the type createModel
 * returns.
 */
package app.income;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class MechanismRecordPresenter extends BasePresenter implements MechanismRecordPresenterContract {

    @Override
    public BaseModel createModel() {
        return new MechanismRecordModel();
    }

    public void loadIncomeStatistics(String userId, String user_type, String authStatus, String incomeType) {
        if (!isViewAttached()) return;

        MechanismRecordModel recordModel = (MechanismRecordModel) model;

        // The statistics request always sends the income flag as true.
        Boolean isIncome = true;

        MechanismLiveCallback callback = new MechanismLiveCallback(this, this.view);

        recordModel.loadMechanismIncome(userId, user_type, authStatus, incomeType, isIncome, callback);

    }

    public void loadIncomeLogs(String userId, String user_type, String authStatus, String isIncome) {
        if (!isViewAttached()) return;

        MechanismRecordModel recordModel = (MechanismRecordModel) model;

        // Paging values come from the view at call time, so the view must report the wanted page
        // before each load.
        Integer user_cnt = ((MechanismRecordView) view).getPageSize();
        Integer current_page = ((MechanismRecordView) view).getCurrentPage();

        MechanismIncomeLogCallback callback = new MechanismIncomeLogCallback(this, this.view);

        recordModel.loadMechanismIncomeLogs(userId, user_type, authStatus, user_cnt, current_page, isIncome, callback);


    }
}
