/*
 * Maps the label picked in the sex picker to a stored code and shows the label in the sex text
 * view.
 */
package app.identify.callback;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

import app.ui.animation.picker.OptionPicker;

public class SettleSexPickerListener implements OptionPicker.ItemSelectListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleSexPickerListener(SettlePrivateAssistantTeacherActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int position, Object item) {
    String picked = (String) item;
    activity.tvSex.setText(picked);
    // The label is compared with the localized sex_nan string: a match stores 1, and any other
    // label stores 2. The item must be a String, or the cast throws.
    if (picked.equals(activity.getResources().getString(R.string.sex_nan))) {
      SettlePrivateAssistantTeacherActivity.setSex(activity, 1);
    } else {
      SettlePrivateAssistantTeacherActivity.setSex(activity, 2);
    }
  }
}
