/*
 * Handles a date picked on the one-on-four screen by storing it as a string and copying it parsed
 * into the activity's entity. It then shows the date in the label and reloads the class times.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;

import app.ui.animation.picker.DatePickerDialog;
import app.base.util.DateUtils;
import app.common.CommonUtils;

public class OneOnFourDatePickListener implements DatePickerDialog.OnDateSelectListener {
    public final OneOnFourAssistantClassArrangeActivity activity;

    public OneOnFourDatePickListener(OneOnFourAssistantClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String year, String month, String day) {
        // The joined string is stored first, because the entity's date and the label both read it
        // back through getClassDate.
        OneOnFourAssistantClassArrangeActivity.setClassDate(this.activity, CommonUtils.concat(year, "", month, "", day));
        // Without an entity, the date is only kept as a string. The label update and reload still
        // run.
        if (OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(this.activity) != null) {
            OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(this.activity)
                    .setDate(DateUtils.parseDate(OneOnFourAssistantClassArrangeActivity.getClassDate(this.activity), "yyyy-MM-dd"));
        }
        this.activity.mTvClassDate.setText(OneOnFourAssistantClassArrangeActivity.getClassDate(this.activity));
        // The reload runs after the date is stored, so it sees the new value.
        this.activity.loadClassTimes();
    }
}
