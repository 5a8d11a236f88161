/*
 * Presenter backed by a WalletRemoteModel; the insert-info callbacks reach the screen through its
 * view field.
 */
package app.income;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class InsertInfoPresenter extends BasePresenter implements WalletPresenterContract {


    @Override
    public BaseModel createModel() {
            return new WalletRemoteModel();
    }

}
