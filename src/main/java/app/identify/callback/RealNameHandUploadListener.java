/*
 * Last step of the real-name upload chain: once the handheld photo is uploaded, it submits name,
 * ID number, country and the three URLs through ApiClient.submitRealName. Which call form is used
 * depends on the activity's current user identity, and each form has its own reply callback.
 */
package app.identify.callback;

import app.base.util.FileUploader;

import app.net.ApiClient;

import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity;

/**
 * @描述： 手持照片上传完成后提交实名认证
 */
public class RealNameHandUploadListener implements FileUploader.UploadListener {
    public final RealNameFrontUploadListener parent;

    public RealNameHandUploadListener(RealNameFrontUploadListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String handheldUrl) {
        // By now idFrontUrl and idBackUrl already hold the URLs set by the two earlier listeners,
        // so all three photo fields sent below are server URLs.
        parent.handler.activity.idHandheldUrl = handheldUrl;
        // An existing identity with status 3 selects the first call form; a null identity or any
        // other status falls to the else branch.
        if (RealNameIdentifyActivity.getUserIdentity(parent.handler.activity) != null &&
                RealNameIdentifyActivity.getUserIdentity(parent.handler.activity).getStatus() == 3) {
            Integer id = RealNameIdentifyActivity.getUserIdentity(parent.handler.activity).getId();
            String manName = CommonUtils.getText(parent.handler.activity.etName);
            String manCode = CommonUtils.getText(parent.handler.activity.etId);
            // Country is read as displayed in tvCountry and trimmed, while name and ID number are
            // read through CommonUtils.getText.
            String manCountry = parent.handler.activity.tvCountry.getText().toString().trim();
            // This form sends the identity id with a null user id, and the reply callback is built
            // with a null BaseView.
            ApiClient.submitRealName(id, null, manName, manCode, manCountry, parent.handler.activity.idFrontUrl, parent.handler.activity.idBackUrl, parent.handler.activity.idHandheldUrl, new RealNameSubmitCallback(this, null));
        } else {
            // Here the identity id is null and the user id comes from the user info in the
            // activity's login result.
            Integer userId = RealNameIdentifyActivity.getLoginResult(parent.handler.activity).getUserInfoEntity().getUser_id();
            String manName = CommonUtils.getText(parent.handler.activity.etName);
            String manCode = CommonUtils.getText(parent.handler.activity.etId);
            String manCountry = parent.handler.activity.tvCountry.getText().toString().trim();
            ApiClient.submitRealName(null, userId, manName, manCode, manCountry, parent.handler.activity.idFrontUrl, parent.handler.activity.idBackUrl, parent.handler.activity.idHandheldUrl, new RealNameSubmitCallback2(this, null));
        }

    }

    @Override
    public void onError(int statusCode, String responseString) {
        // Upload error: nothing is submitted and the loading indicator is closed.
        parent.handler.activity.closeLoading();
    }
}
