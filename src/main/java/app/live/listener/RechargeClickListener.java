/*
 * Recharge button handler in the user detail dialog. It requests the free friend-add count with
 * the dialog's login token and user id, and FreeFriendsCountCallback shows the result.
 */
package app.live.listener;

import android.view.View;

import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.text.SafeClickListener;

public class RechargeClickListener extends SafeClickListener {

    public final UserDetailDialog3 host;

    /** The same dialog, as the free-friend listener names it. */
    public final UserDetailDialog3 dialog;

    public RechargeClickListener(UserDetailDialog3 host) {

        this.host = host;
        this.dialog = host;
    }

    @Override
    public void onSingleClick(View v) {

        ApiClient.getFreeFriendsCount(host.loginResult.getUserToken(),CommonUtils.getUserIdFrom(host.loginResult),new FreeFriendsCountCallback(this, null));
    }
}
