/*
 * User status presenter; createModel supplies UserStatusModel, which sends the status update.
 */
package app.income;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

public class UserStatusPresenter extends BasePresenter implements UserStatusPresenterContract
{


    @Override
    public BaseModel createModel() {
        return new UserStatusModel();
    }
}
