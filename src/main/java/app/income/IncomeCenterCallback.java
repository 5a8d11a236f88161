/*
 * Turns a successful income center response into a view update. The result is cast to
 * IncomeCenterModel, its single IncomeCenterEntity is extracted, and the entity is passed to
 * showIncomeCenter. The view is read from presenter.view when the response arrives and must
 * implement IncomeCenterView.
 */
package app.income;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.pelvelin.base_lib.model.personal.IncomeCenterEntity;
import com.pelvelin.base_lib.model.personal.IncomeCenterModel;

public class IncomeCenterCallback extends HttpCallback {

    public final IncomeCenterPresenter presenter;

    public IncomeCenterCallback(IncomeCenterPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        IncomeCenterModel userIncomeCenterModel = (IncomeCenterModel) result;

        IncomeCenterEntity data = userIncomeCenterModel.getData();

        IncomeCenterView v = (IncomeCenterView) presenter.view;
        v.showIncomeCenter(data);
    }
}
