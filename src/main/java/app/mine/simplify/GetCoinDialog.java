/*
 * Shows how many coins were granted, using the entity handed in by the fragment. The overridden
 * getLayoutId, initViews and initData supply the layout, wire the receive and close buttons to
 * listeners that only dismiss the dialog, and fill in the reward text.
 */
package app.mine.simplify;

import android.content.Context;
import android.widget.TextView;

import app.ui.animation.dialog.CustomDialog;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.simplify.SimplifiedVersionFragment;
import com.pelvelin.base_lib.model.login.LoginGetCoinModel;

public class GetCoinDialog extends CustomDialog {
    public final SimplifiedVersionFragment fragment;
    public final LoginGetCoinModel.LoginGetCoinEntity entity;

    public GetCoinDialog(SimplifiedVersionFragment fragment, Context context, LoginGetCoinModel.LoginGetCoinEntity entity) {
        super(context);
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dialog_login_getcoin_tv_receive).setOnClickListener(new ReceiveCoinClickListener(this));
        findViewById(R.id.dialog_login_getcoin_iv_close).setOnClickListener(new CloseCoinDialogClickListener(this));
    }

    /**
     * The reward is put into the get_num_coin format string, so that string's placeholder must
     * match the reward's type.
     */
    @Override
    public void initData() {
        ((TextView) findViewById(R.id.dialog_login_getcoin_tv_catcoins)).setText(String.format(fragment.getResources().getString(R.string.get_num_coin),entity.getReward()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_getcoin;
    }
}
