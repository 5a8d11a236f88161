/*
 * Watches the maximum student number field and empties it when the whole text is exactly "0", so
 * the count cannot be set to a bare zero.
 */
package app.identify.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

public class SettleMaxStuNumberWatcher implements TextWatcher {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleMaxStuNumberWatcher(SettlePrivateAssistantTeacherActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  /**
   * Only an exact "0" is cleared; "20" or "05" stay. Setting "" fires this method again with text
   * that does not match, so there is no loop.
   */
  @Override public void onTextChanged(CharSequence value, int start, int before, int count) {
    if ("0".equals(value.toString())) {
      if(null!= activity.etMaxStuNumber){
        activity.etMaxStuNumber.setText("");
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
