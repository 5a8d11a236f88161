/*
 * Applies a timezone picked from the option picker by storing the matching bean on the
 * class-arrangement activity and showing the picked description.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;

import java.util.List;

import app.ui.animation.picker.OptionPicker;

public class TimezonePickListener2 implements OptionPicker.ItemSelectListener {
    public final TimeZoneModel model;
    public final TimezoneListCallback parent;

    public TimezonePickListener2(TimezoneListCallback parent, TimeZoneModel model) {
        this.parent = parent;
        this.model = model;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        String timezone = (String) item;
        List<TimezoneBean> list = this.model.getData();
        // The index works only because the picker's items were built from this same data list in
        // order. An index past its end throws.
        AssistantClassArrangeActivity.setTimezone(this.parent.activity, list.get(index));
        // The label shows the picked description string, while the activity stores the full bean.
        this.parent.activity.tvTimeZone.setText(timezone);
    }
}
