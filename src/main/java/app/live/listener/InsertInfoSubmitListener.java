/*
 * Submits the entered code as an experience-card insert request and hands the reply to
 * InsertInfoCallback. The token and user id come from the dialog activity's login result.
 */
package app.live.listener;

import app.base.util.JsonUtils;
import input.InputCallback;
import app.net.ApiClient;

/**
 * 提交录入信息输入监听
 */
public class InsertInfoSubmitListener implements InputCallback {

    public final EnterKoiCodeClickListener owner;

    public InsertInfoSubmitListener(EnterKoiCodeClickListener enterKoiCodeClickListener) {
        this.owner = enterKoiCodeClickListener;
    }

    @Override
    public void okClicked(String content) {
        String userToken = owner.dialog.activity.getLoginResult().getUserToken();
        int userId = owner.dialog.activity.getLoginResult().getUserInfoEntity().getUser_id();
        InsertInfoCallback callback = new InsertInfoCallback(this, null);
        // The JSON body holds three pairs: token, user_id, and the typed content sent as code.
        JsonUtils.subscribe(ApiClient.getService().insertExperienceCard(ApiClient.jsonBody("token", userToken, "user_id", userId, "code", content)), callback);
    }
}
