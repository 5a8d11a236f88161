/*
 * Handles the subscribe confirm dialog. OK sends subscribeClass with the logged-in user's token,
 * the system language and the class id, and SubscribeCallback handles the reply; cancel does
 * nothing.
 */
package app.teaching.appointment;

import app.base.util.ConfirmDialogListener;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.net.ApiClient;

/**
 * 订阅 监听
 */
public class SubscribeDialogListener implements ConfirmDialogListener {
    public final UnsubscribeClickListener owner;

    public SubscribeDialogListener(UnsubscribeClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void okClicked() {
        ApiClient.subscribeClass(UserManager.getLoginInfo().getUserToken(), CommonUtils.getSystemLanguage(), owner.classEntity.getId(), new SubscribeCallback(this, null));
    }

    @Override
    public void cancelClicked() {

    }
}
