/*
 * Maps the course type chosen in an option picker to a service group name on the class-arrangement
 * activity and shows the chosen label.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;

import app.ui.animation.picker.OptionPicker;

public class CourseTypePickListener implements OptionPicker.ItemSelectListener {
    public final AssistantClassArrangeActivity activity;

    public CourseTypePickListener(AssistantClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        String type = (String) item;
        // Only an exact match with the localized Ordinary_course string gives "normal". Any other
        // item, including null, gives "multi_media".
        if (this.activity.getResources().getString(R.string.Ordinary_course).equals(type)) {
            AssistantClassArrangeActivity.setServiceGroupName(this.activity, "normal");
        } else {
            AssistantClassArrangeActivity.setServiceGroupName(this.activity, "multi_media");
        }
        // The label shows the picked text as it is, not the mapped group name.
        this.activity.mTvSelectType.setText(type);
    }
}
