/*
 * Handles the WeChat openid check. It holds the openid it was created with, because the response
 * data alone does not give the view that value, and passes both to wxOpenidVerified. It closes the
 * loading indicator when the stream completes.
 */
package app.login.presenter;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.login.WxOpenidAppVerModel;

public class WxOpenidCallback extends HttpCallback {
    public final LoginPresenter presenter;
    public final String openid;

    public WxOpenidCallback(LoginPresenter presenter, BaseView view, String openid) {
        super(view);
        this.presenter = presenter;
        // Kept at construction time so that the view receives the same openid that was sent to
        // checkWxOpenid.
        this.openid = openid;
    }

    @Override
    public void onSuccess(Object response) {
        WxOpenidAppVerModel resp = (WxOpenidAppVerModel) response;
        ((LoginView) presenter.view).wxOpenidVerified(resp.getData(), openid);
    }

    @Override
    public void onComplete() {
        super.onComplete();
        ((LoginView) presenter.view).closeLoading();
    }
}
