/*
 * Returns a LoginRequest from createModel, so this presenter's model calls reach the login
 * endpoints defined in LoginRequest.
 */
package app.login.presenter;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;

/**
 * 登陆相关Handler
 */

public class LoginPresenter extends BasePresenter implements LoginPresenterContract {


    //创建登陆请求的model
    @Override
    public BaseModel createModel() {
        return new LoginRequest();
    }



}
