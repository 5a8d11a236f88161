/*
 * On a single tap, asks the server to create a pay order for the current user, with the fixed
 * second argument 6, and hands the reply to an AlipayPayCallback.
 */
package app.live.listener;

import android.view.View;

import app.ui.text.SafeClickListener;

public class ChatRequestClickListener extends SafeClickListener {
    public final FirstEnterClassDialog owner;

    public ChatRequestClickListener(FirstEnterClassDialog owner) {
        this.owner = owner;
    }


    @Override
    public void onSingleClick(View v) {
        app.net.ApiClient.createPayOrder(Integer.valueOf(this.owner.activity.getCurrentUser().getUserInfoEntity().getUser_id()), Integer.valueOf(6), new AlipayPayCallback(this, null));
    }
}
