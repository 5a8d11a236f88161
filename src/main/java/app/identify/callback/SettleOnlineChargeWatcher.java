/*
 * Watches the online charging field and clears it when the whole text is exactly "0". Any other
 * value, including "0.5" or "05", is kept.
 */
package app.identify.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

public class SettleOnlineChargeWatcher implements TextWatcher {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleOnlineChargeWatcher(SettlePrivateAssistantTeacherActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence value, int start, int before, int count) {
    // The nested setText("") fires this method again with an empty string, which does not match
    // "0", so the reset cannot loop. A null field is skipped.
    if ("0".equals(value.toString())) {
      if(null!= activity.etOnline_charging_standard){
        activity.etOnline_charging_standard.setText("");
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
