/*
 * Turns a group-type label chosen in an option picker into a stored code on the activity's
 * one-on-four entity, and shows the label in the select-type text view.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;

import app.ui.animation.picker.OptionPicker;

public class GroupTypePickListener implements OptionPicker.ItemSelectListener {
    public final OneOnFourAssistantClassArrangeActivity activity;

    public GroupTypePickListener(OneOnFourAssistantClassArrangeActivity oneOnFourAssistantClassArrangeActivity) {
        activity = oneOnFourAssistantClassArrangeActivity;
    }

    @Override
    public void onItemSelected(int position, Object item) {
        String groupType = (String) item;
        // The label is compared with the localized Ordinary_course string: a match stores
        // "normal", while any other label, including null, stores "multi_media", so a third picker
        // option would also be saved as "multi_media".
        if (activity.getResources().getString(R.string.Ordinary_course).equals(groupType)) {
            if (OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity) != null) {
                OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity).setGroup_type("normal");
            }
        } else {
            if (OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity) != null) {
                OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(activity).setGroup_type("multi_media");
            }
        }
        // The text view is updated even when there is no entity, so the screen can show a choice
        // that was not stored.
        activity.mTvSelectType.setText(groupType);
    }
}
