/*
 * Handles a pick from the identity option picker: the chosen label goes on screen and the code at
 * the same index becomes the stored identity type.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.IdIdentifyActivity;

import app.ui.animation.picker.OptionPicker;

public class IdIdentifyTypePickerListener implements OptionPicker.ItemSelectListener {
  public final IdIdentifyActivity activity;

  public IdIdentifyTypePickerListener(IdIdentifyActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemSelected(int position, Object item) {
    String picked = (String) item;
    activity.tvIdentity.setText(picked);
    // The labels and getIdentityTypes must line up by index: picking position 1 stores types[1],
    // and a position past the array's end throws.
    IdIdentifyActivity.setIdentityType(activity, IdIdentifyActivity.getIdentityTypes(activity)[position]);
  }
}
