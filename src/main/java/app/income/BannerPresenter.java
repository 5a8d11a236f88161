/*
 * Banner presenter; createModel returns a HotMoneyModel, which requests banner data.
 */
package app.income;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class BannerPresenter extends BasePresenter implements BannerPresenterContract {


    @Override
    public BaseModel createModel() {
        return new HotMoneyModel();
    }

}
