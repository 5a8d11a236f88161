/*
 * Same shape as InsertInfoFirstDataCallback, but the response data goes to showError on the
 * AuthView instead of showMessage.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class InsertInfoSecondDataCallback extends HttpCallback {

    public final InsertInfoPresenter presenter;

    public InsertInfoSecondDataCallback(InsertInfoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response){
        // The data is cast to String, so a non-string payload throws ClassCastException.
        JsonResult result = (InsertInfoResultModel)response;

        ((AuthView) presenter.view).showError((String) result.getData());


    }

}
