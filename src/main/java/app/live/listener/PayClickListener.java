/*
 * Pay button handler in the first-entry class dialog: it creates a pay order for the logged-in
 * user with the fixed argument 6 and passes the reply to AlipayPayCallback2.
 */
package app.live.listener;

import android.view.View;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;

public class PayClickListener extends SafeClickListener {

    public final FirstEnterClassDialog2 host;

    public PayClickListener(FirstEnterClassDialog2 host) {

        this.host = host;
    }

    @Override
    public void onSingleClick(View v) {

        ApiClient.createPayOrder(Integer.valueOf(host.activity.getLoginResult().getUserInfoEntity().getUser_id()),Integer.valueOf(6),new AlipayPayCallback2(this, null));
    }
}
