/*
 * Applies an option chosen in the bottom picker. The picked position becomes the table's selected
 * index. If a selection listener exists, the table is reset and the fragment reloads its data. The
 * display is refreshed in either case.
 */
package app.ui.coursetable;

import app.ui.animation.picker.OptionPicker;
import app.me.mechanism.schedule.CourseTableSelectListener;

import com.jaltelin.qmore.widget.table.CourseTableLayout;

public class PickerCallback implements OptionPicker.ItemSelectListener {
    public final PickerClickListener clickListener;

    public PickerCallback(PickerClickListener pickerClickListener) {
        clickListener = pickerClickListener;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        CourseTableLayout.setSelectedIndex(clickListener.layout, index);
        if (CourseTableLayout.getListener(clickListener.layout) != null) {
            CourseTableLayout.reset(clickListener.layout);
            ((CourseTableSelectListener) CourseTableLayout.getListener(clickListener.layout)).fragment.initData();
        }
        CourseTableLayout.updateDisplay(clickListener.layout);
    }
}
