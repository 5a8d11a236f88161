/*
 * Uses UserApi as its model through createModel. loadCountNum starts the count request only while
 * a view is attached and collects the request so it can be disposed of later.
 */
package app.login.presenter;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class UserPresenter extends BasePresenter implements UserPresenterContract {

    public void loadCountNum(String uid) {
        // If no view is attached, the request is skipped, because the callback would need the view
        // to show the result.
        if (isViewAttached()) {
            // The callback is given a null BaseView. The result still reaches the view through
            // presenter.view.
            subscriptions.add(((UserApi) model).getCountNum(uid, null, new CountNumCallback(this, null)));
        }
    }

    @Override
    public BaseModel createModel() {
        return new UserApi();
    }

}
