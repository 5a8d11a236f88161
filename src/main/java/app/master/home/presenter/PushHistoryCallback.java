/*
 * Forwards the push-history list from a successful reply to showPushHistory on the presenter's
 * view, cast to PushHistoryView; the raw List type means element types are not checked here.
 */
package app.master.home.presenter;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.userinteraction.contract.PushHistoryView;
import com.pelvelin.base_lib.model.im.PushHistoryListModel;

import java.util.List;

public class PushHistoryCallback extends HttpCallback<PushHistoryListModel> {
    public final PushHistoryPresenter presenter;

    public PushHistoryCallback(PushHistoryPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PushHistoryListModel result) {
        List modelList = result.getData();
        ((PushHistoryView) presenter.view).showPushHistory(modelList);
    }
}
