/*
 * Handles the code-login response. A successful result goes to LoginView.loginSucceeded. When the
 * request stream completes, the view's loading indicator is closed after the base completion
 * handling has run.
 */
package app.login.presenter;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.LoginResultModel;

public class LoginResultCallback extends HttpCallback {
    public final LoginPresenter presenter;

    public LoginResultCallback(LoginPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        LoginResultModel resp = (LoginResultModel) response;
        ((LoginView) presenter.view).loginSucceeded(resp.getData());
    }

    @Override
    public void onComplete() {
        // Closing the loading indicator in onComplete, not in onSuccess, ties it to the end of the
        // request stream rather than to receiving data.
        super.onComplete();
        ((LoginView) presenter.view).closeLoading();
    }
}
