/*
 * Watches the age field and empties it when its whole text is exactly "0", so a bare zero cannot
 * be entered there.
 */
package app.identify.callback;

import android.text.Editable;
import android.text.TextWatcher;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

public class SettleAgeWatcher implements TextWatcher {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleAgeWatcher(SettlePrivateAssistantTeacherActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  /**
   * Only an exact "0" matches; "05" or "10" are kept. Clearing the field calls this watcher again
   * with "", which does not match, so it cannot loop.
   */
  @Override public void onTextChanged(CharSequence value, int start, int before, int count) {
    // A bare zero is not accepted, so the field is cleared
    if ("0".equals(value.toString())) {
      // The field reference is null-checked before use, so a call that comes while etAge is unset
      // is skipped.
      if(null!= activity.etAge){
        activity.etAge.setText("");
      }
    }
  }

  @Override public void afterTextChanged(Editable s) {
  }
}
