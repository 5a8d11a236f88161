/*
 * Income center presenter; createModel supplies IncomeCenterRemoteModel as the model behind its
 * requests.
 */
package app.income;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class IncomeCenterPresenter extends BasePresenter implements IncomeCenterPresenterContract {

    @Override
    public BaseModel createModel() {
        return new IncomeCenterRemoteModel();
    }
}
