/*
 * Applies a timezone chosen in the option picker. It looks up the bean at the picked position,
 * stores that bean's offset on the appointment activity, and shows the picked label in the
 * timezone view.
 */
package app.cytalia.callbacks;

import com.jaltelin.qmore.module.me.activity.cytaLia.ExclusiveCourseAppointmentActivity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;
import app.ui.animation.picker.OptionPicker;

import java.util.List;

public class TimezoneItemPickListener implements OptionPicker.ItemSelectListener {
    public final TimezoneLoadCallback parent;
    public final TimeZoneModel model;

    public TimezoneItemPickListener(TimezoneLoadCallback timezoneLoadCallback, TimeZoneModel model) {
        this.parent = timezoneLoadCallback;
        this.model = model;
    }

    @Override
    public void onItemSelected(int position, Object item) {
        String options = (String) item;
        List<TimezoneBean> data = model.getData();
        // Positions match the model's data list because TimezoneLoadCallback builds the picker
        // options from this same list, in the same order.
        TimezoneBean timezone = data.get(position);
        ExclusiveCourseAppointmentActivity.setTimeOffset(parent.activity, timezone.getOffset());
        parent.activity.tvTimeZone.setText(options);
    }

}
