/*
 * On success, shows the response data as a message on the InsertInfoPresenter's view, cast to
 * AuthView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class InsertInfoFirstDataCallback extends HttpCallback {

    public final InsertInfoPresenter presenter;

    public InsertInfoFirstDataCallback(InsertInfoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response){
        // The response must be an InsertInfoResultModel whose data is a String, since both are
        // cast before showMessage.
        JsonResult result = (InsertInfoResultModel)response;


        ((AuthView) presenter.view).showMessage((String) result.getData());


    }

}
