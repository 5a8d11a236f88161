/*
 * Records the service group chosen in an option picker. It stores the group's English name as the
 * id and shows the picked display text.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;

import app.ui.animation.picker.OptionPicker;
import app.classroom.ui.AgeGradeDictionary;

public class ServiceGroupPickListener implements OptionPicker.ItemSelectListener {
    public final AssistantClassArrangeActivity activity;

    public ServiceGroupPickListener(AssistantClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        String groupName = (String) item;
        // The picker's index is used directly into enNames. Picker items must therefore follow
        // enNames' order, and an index past its end throws.
        String groupEnName = AgeGradeDictionary.getInstance().enNames[index];
        AssistantClassArrangeActivity.setServiceGroupId(this.activity, groupEnName);
        // The label shows the localized text that was picked, while the stored id is the English
        // name.
        this.activity.tvServiceGroup.setText(groupName);
    }
}
