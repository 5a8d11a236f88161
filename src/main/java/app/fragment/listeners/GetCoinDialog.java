/*
 * Shows the coins granted by a login reward in a dialog built from the dialog_login_getcoin
 * layout. initViews attaches GetCoinReceiveListener to the receive text and GetCoinCloseListener
 * to the close icon, and each of them dismisses this dialog. initData fills the coin text from the
 * entity's reward, using the fragment's resources.
 */
package app.fragment.listeners;

import android.content.Context;
import android.widget.TextView;

import app.ui.animation.dialog.CustomDialog;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.MainFragment;
import com.pelvelin.base_lib.model.login.LoginGetCoinModel;

public class GetCoinDialog extends CustomDialog {
    public final LoginGetCoinModel.LoginGetCoinEntity entity;
    public final MainFragment fragment;

    public GetCoinDialog(MainFragment fragment, Context context, LoginGetCoinModel.LoginGetCoinEntity getCoinEntity) {
        super(context);
        this.fragment = fragment;
        this.entity = getCoinEntity;
    }

    @Override
    public void initViews() {
        findViewById(R.id.dialog_login_getcoin_tv_receive).setOnClickListener(new GetCoinReceiveListener(this));
        findViewById(R.id.dialog_login_getcoin_iv_close).setOnClickListener(new GetCoinCloseListener(this));
    }

    /**
     * The get_num_coin string serves as a format pattern, and String.format inserts the entity's
     * reward value into it.
     */
    @Override
    public void initData() {
        ((TextView)findViewById(R.id.dialog_login_getcoin_tv_catcoins)).setText(String.format(fragment.getResources().getString(R.string.get_num_coin), entity.getReward()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_getcoin;
    }
}
