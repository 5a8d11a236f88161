/*
 * Reacts to a successful send-code request by showing the sent-successfully toast on the security
 * code setting screen; other outcomes are left to HttpCallback, which receives the given BaseView.
 */
package app.ui.youthmodel.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.youthModel.SecurityCodeSettingActivity;

public class SecurityCodeSentCallback extends HttpCallback {
  public final SecurityCodeSettingActivity activity;

  public SecurityCodeSentCallback(
      SecurityCodeSettingActivity activity,
      BaseView view) {
    super(view);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Object next) {
    CommonUtils.showToast(activity, R.string.Verification_code_sent_successfully, activity);
  }
}
