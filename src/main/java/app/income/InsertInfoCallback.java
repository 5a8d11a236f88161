/*
 * Handles a successful insert-info response by calling showLoading on the InsertInfoPresenter's
 * view, cast to AuthView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class InsertInfoCallback extends HttpCallback {

    public final InsertInfoPresenter presenter;

    public InsertInfoCallback(InsertInfoPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result){
        // A response that is not an InsertInfoResultModel throws ClassCastException here.
        InsertInfoResultModel model = (InsertInfoResultModel)result;

        ((AuthView) presenter.view).showLoading();

    }

}
