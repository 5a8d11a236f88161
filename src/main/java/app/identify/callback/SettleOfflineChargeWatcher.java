/*
 * Watches the offline charging field and clears it when the whole text is exactly "0". Values such
 * as "05" or "50" are left unchanged.
 */
package app.identify.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

public class SettleOfflineChargeWatcher implements TextWatcher {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleOfflineChargeWatcher(SettlePrivateAssistantTeacherActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence value, int start, int before, int count) {
    // Clearing calls onTextChanged again with "", which fails the check, so the reset happens
    // once. The null check skips the call while the field is unset.
    if ("0".equals(value.toString())) {
      if(null!= activity.etOffline_charging_standard){
        activity.etOffline_charging_standard.setText("");
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
