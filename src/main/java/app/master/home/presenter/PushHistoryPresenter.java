/*
 * Loads one page of push history for a token and user id, taking the page number and size from the
 * attached PushHistoryView and sending the result back through PushHistoryCallback.
 */
package app.master.home.presenter;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;
import app.userinteraction.contract.ContractMarker;
import app.userinteraction.contract.PushHistoryView;
import app.userinteraction.impl.PushHistoryModelImpl;

public class PushHistoryPresenter extends BasePresenter implements ContractMarker {

    @Override
    public BaseModel createModel() {
        return new PushHistoryModelImpl();
    }

    public void loadPushHistory(String token, String userId) {
        if (isViewAttached()) {
            PushHistoryModelImpl pushModel = (PushHistoryModelImpl) model;
            Integer currentPage = ((PushHistoryView) view).getCurrentPage();
            Integer pageSize = ((PushHistoryView) view).getPageSize();
            // Unlike MasterHomePresenter, this passes the real view to the callback and does not
            // add the callback to subscriptions.
            PushHistoryCallback callback = new PushHistoryCallback(this, view);
            pushModel.loadPushHistory(token, userId, currentPage, pageSize, callback);
        }
    }

}
