/*
 * Watches the verification-code input on the quick-register screen. Each change mirrors the typed
 * length into four masked boxes. When exactly four characters are present, it posts the code and
 * the login name to the register endpoint, and QuickRegisterCodeSubmitCallback handles the reply.
 */
package app.login.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jaltelin.qmore.module.mian.activity.login.QuickRegisterCodeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.ApiClient;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import okhttp3.RequestBody;

//快速注册页面的获取验证码oldCode
public class QuickRegisterCodeInputWatcher implements TextWatcher{
    /**
     * Public because QuickRegisterCodeSubmitCallback reaches the activity through this watcher.
     */
    public final QuickRegisterCodeActivity activity;

    public QuickRegisterCodeInputWatcher(QuickRegisterCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Because of trimming, surrounding spaces neither fill boxes nor count toward the
        // four-character trigger.
        String oldCode = s.toString().trim();
        if (!TextUtils.isEmpty(oldCode)) {
            char[] chars = oldCode.toCharArray();
            // Four boxes are always updated, so getCodeTextViews must return at least four views.
            // For example, "12" puts dots in boxes 0 and 1 and clears boxes 2 and 3, while six
            // characters fill all four.
            for (int i = 0; i < 4; i++) {
                if (i < chars.length) {
                    QuickRegisterCodeActivity.getCodeTextViews(activity).get(i).setText("●");
                } else {
                    QuickRegisterCodeActivity.getCodeTextViews(activity).get(i).setText("");
                }
            }
            // Only exactly four characters start a request, so a longer paste sends nothing, and
            // deleting then retyping the last digit sends again.
            if (chars.length == 4) {
                //获取输入的登录名
                String loginName = QuickRegisterCodeActivity.getLoginName(activity);
                // The callback gets this watcher, through which it reaches the activity, and null
                // in place of a base view.
                app.login.listener.QuickRegisterCodeSubmitCallback callback = new app.login.listener.QuickRegisterCodeSubmitCallback(this,null);
                //把验证码和登录名提交
                JSONObject json = new JSONObject();
                try {
                    // putOpt skips a null value, so a missing login name leaves that key out of
                    // the body.
                    json.putOpt("verification_code", oldCode);
                    json.putOpt("login_name",loginName);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The body is the JSON text, with its content type built by
                // CommonUtils.createRequestBody from the given media type string.
                RequestBody requestBody = RequestBody.create(CommonUtils.createRequestBody(json, CommonUtils.createLogTag("requestBody-json:"), "application/json; charset=utf-8"), json.toString());
                JsonUtils.request(ApiClient.getService().registerUser(requestBody), callback);

            }
        } else {
            // Input that is empty, or only spaces, clears all four boxes.
            for (int i = 0; i < 4; i++) {
                QuickRegisterCodeActivity.getCodeTextViews(activity).get(i).setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
