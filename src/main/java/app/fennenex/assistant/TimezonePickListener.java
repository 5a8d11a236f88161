/*
 * Applies a time zone chosen in the picker built by TimezoneLoadCallback: the label goes into the
 * activity's offset text view, and the matching bean's offset onto the one-on-four entity.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;

import app.ui.animation.picker.OptionPicker;

public class TimezonePickListener implements OptionPicker.ItemSelectListener {

    public final TimezoneLoadCallback parent;
    public final TimeZoneModel model;

    public TimezonePickListener(TimezoneLoadCallback timezoneLoadCallback, TimeZoneModel model) {
        this.parent = timezoneLoadCallback;
        this.model = model;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        String timezone = (String) item;
        // The bean is looked up by picker index in the same list the labels came from; picking the
        // third label (index 2) stores the offset of data.get(2).
        TimezoneBean bean = model.getData().get(index);
        parent.activity.mTvSelectOffset.setText(timezone);
        // The label is set before this check, so the text view changes even when there is no
        // entity to hold the offset.
        if (OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(parent.activity) != null) {
            OneOnFourAssistantClassArrangeActivity.getOneOnFourEntity(parent.activity).setOffset(bean.getOffset());
        }
    }
}
