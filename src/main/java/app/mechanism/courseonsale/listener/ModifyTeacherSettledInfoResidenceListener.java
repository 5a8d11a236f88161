/*
 * Stores a code string for the chosen residence statuses on the activity, then shows the chosen
 * labels in tvResidence_status, separated by slashes.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.MechanismModifyTeacherSettledInfoActivity;

import java.util.List;

import app.ui.animation.picker.ItemPickerDialog.OnListChangedListener;

public class ModifyTeacherSettledInfoResidenceListener implements OnListChangedListener {
    public final MechanismModifyTeacherSettledInfoActivity activity;

    public ModifyTeacherSettledInfoResidenceListener(MechanismModifyTeacherSettledInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListChanged(int index, List<String> selectedList) {
        // The code is set before the null check, so a null list still reaches toCodeString.
        MechanismModifyTeacherSettledInfoActivity.setResidenceStatusId(activity, MechanismModifyTeacherSettledInfoActivity.toCodeString(activity, selectedList));
        StringBuilder builder = new StringBuilder();
        if (selectedList != null) {
            for (int i = 0; i < selectedList.size(); i++) {
                builder.append(selectedList.get(i));
                // A slash goes only between items. For example, ["A","B","C"] gives "A/B/C", one
                // item appears alone, and an empty or null list gives "".
                if (i != selectedList.size() - 1) {
                    builder.append("/");
                }
            }


        }
        activity.tvResidence_status.setText(builder.toString());
    }
}
