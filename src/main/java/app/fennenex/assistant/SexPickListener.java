/*
 * Applies a sex choice from the option picker: the chosen text is shown and a numeric code is
 * stored on the activity.
 */
package app.fennenex.assistant;

import app.ui.animation.picker.OptionPicker;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

public class SexPickListener implements OptionPicker.ItemSelectListener {
    public final SettleAssistantTeacherActivity activity;
    public SexPickListener(
            final SettleAssistantTeacherActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, Object item) {
        String sex = (String) item;
        activity.mTvSex.setText(sex);
        // Position 0 stores 1 and every other position stores 2, so the picker must list the
        // code-1 option first.
        if (position == 0) {
            SettleAssistantTeacherActivity.setSex(activity, 1);
        } else {
            SettleAssistantTeacherActivity.setSex(activity, 2);
        }
    }
}
