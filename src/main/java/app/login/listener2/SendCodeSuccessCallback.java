/*
 * HTTP callback used by the code-login fragment whose success answer is a GetMailCodeModel; on
 * success it shows the verification-code-sent message.
 */
package app.login.listener2;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.login.CodeLoginFragment;
import com.pelvelin.base_lib.model.personal.GetMailCodeModel;

public class SendCodeSuccessCallback extends HttpCallback {
    public final CodeLoginFragment fragment;

    public SendCodeSuccessCallback(CodeLoginFragment fragment, BaseView
            baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        GetMailCodeModel getMainCodeModel = (GetMailCodeModel) response;
        // The text comes from a string resource resolved against the fragment's context, shown
        // through the fragment.
        CommonUtils.showMessage(fragment, R.string.Verification_code_sent_successfully, fragment.getContext());
    }
}
