/*
 * Receives the server's coin reward answer. When the entity reports a true state, it asks the
 * fragment to show the version dialog with that entity; a false state shows nothing.
 */
package app.mine.simplify;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedVersionFragment;
import com.pelvelin.base_lib.model.login.LoginGetCoinModel;

public class GetCoinCallback extends HttpCallback<LoginGetCoinModel> {
    public final SimplifiedVersionFragment fragment;

    public GetCoinCallback(SimplifiedVersionFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoginGetCoinModel loginGetCoinModel) {
        // The entity is used without a null check, so a successful reply must carry one.
        final LoginGetCoinModel.LoginGetCoinEntity coinEntity = loginGetCoinModel.getData();
        if (coinEntity.isState()) {
            SimplifiedVersionFragment.showVersionDialog(fragment, coinEntity);
        }
    }
}
