/*
 * Banner presenter whose createModel supplies a new BannerRequester as its model.
 */
package app.banner;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class BannerPresenter extends BasePresenter implements BannerContract {

    @Override
    public BaseModel createModel() {
        return new BannerRequester();
    }
}
