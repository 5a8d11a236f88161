/*
 * Handles the WeChat login response. A successful result goes to LoginView.wxLoginSucceeded. When
 * the request stream completes, the loading indicator is closed after the base completion handling
 * has run.
 */
package app.login.presenter;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.login.WxLoginModel;

public class WxLoginCallback extends HttpCallback {
    public final LoginPresenter presenter;

    public WxLoginCallback(LoginPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response) {
        //请求成功

        WxLoginModel resp = (WxLoginModel) response;
        ((LoginView) presenter.view).wxLoginSucceeded(resp.getData());
    }

    @Override
    public void onComplete() {
        // Closing the loading indicator on completion, not on success, ties it to the end of the
        // request stream.
        super.onComplete();
        ((LoginView) presenter.view).closeLoading();
    }
}
