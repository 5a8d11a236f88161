/*
 * Handles the login-coin request. On success it casts the result to LoginGetCoinModel and shows
 * the coin dialog through MainFragment.showLoginCoinDialogFor, but only when the entity's state
 * flag is set.
 */
package app.fragment.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.mian.fragment.wholeVersion.MainFragment;
import com.pelvelin.base_lib.model.login.LoginGetCoinModel;

public class MainGetCoinCallback extends HttpCallback {
    public final MainFragment fragment;

    public MainGetCoinCallback(MainFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        LoginGetCoinModel loginGetCoinModel = (LoginGetCoinModel) result;
        LoginGetCoinModel.LoginGetCoinEntity getCoinEntity = loginGetCoinModel.getData();
        // getData must return an entity here, because isState is called on it directly.
        if (getCoinEntity.isState()) {
            MainFragment.showLoginCoinDialogFor(fragment, getCoinEntity);
        }
    }
}
