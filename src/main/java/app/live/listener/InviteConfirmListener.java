/*
 * Takes the code typed into the enter-class input dialog and posts it, with the logged-in user's
 * token and id, to the insertExperienceCard endpoint; InsertInfoSuccessCallback reports success.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.net.ApiClient;
import input.InputCallback;

public class InviteConfirmListener implements InputCallback {

    public final EnterClassClickListener dialogHost;

    public InviteConfirmListener(EnterClassClickListener enterClassClickListener) {
        this.dialogHost = enterClassClickListener;
    }

    @Override
    public void okClicked(String value) {
        // The token and user id are read when OK is pressed, so they belong to whoever is logged
        // in at that moment.
        String loginSig = dialogHost.dialog.activity.getLoginUser().getUserToken();
        int mUserId = dialogHost.dialog.activity.getLoginUser().getUserInfoEntity().getUser_id();

        HttpCallback httpCallback = new InsertInfoSuccessCallback(this, null);
        // The jsonBody arguments pair each key with the value after it: token, user_id and code.
        JsonUtils.execute(ApiClient.getService().insertExperienceCard(ApiClient.jsonBody("token", loginSig, "user_id", mUserId, "code", value)), httpCallback);
    }
}
