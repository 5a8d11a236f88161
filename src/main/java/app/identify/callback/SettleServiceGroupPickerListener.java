/*
 * Handles a new set of picks from the service group list picker. It stores a value built by
 * formatLanguageLabelsFrom from the options as the serve people, then shows the options joined
 * with slashes.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;

import java.util.List;

import app.ui.animation.picker.ItemPickerDialog;

public class SettleServiceGroupPickerListener implements ItemPickerDialog.OnListChangedListener {
  public final SettlePrivateAssistantTeacherActivity activity;

  public SettleServiceGroupPickerListener(SettlePrivateAssistantTeacherActivity activity) {
    this.activity = activity;
  }

  @Override public void onListChanged(int type, List<String> options) {
    // The stored value comes from the activity's formatter and is set before the label, so it can
    // differ from the slash-joined display text.
    SettlePrivateAssistantTeacherActivity.setServePeople(activity, SettlePrivateAssistantTeacherActivity.formatLanguageLabelsFrom(activity, options));
    StringBuilder sb = new StringBuilder();
    // Slashes go only between items: ["X","Y"] shows "X/Y", and null or an empty list shows "".
    if (options != null) {
      for (int i = 0; i < options.size(); i++) {
        sb.append(options.get(i));
        if (i != options.size() - 1) {
          sb.append("/");
        }
      }
    }
    activity.tvServiceGroup.setText(sb.toString());
  }
}
