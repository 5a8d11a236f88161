/*
 * Shows the picked time-zone label and stores the matching TimezoneBean on the arrangement screen.
 */
package home.classselect.ui;

import app.ui.animation.picker.OptionPicker;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.pelvelin.base_lib.model.TimezoneBean;

/**
 * The picked description's time zone gives the offset the class times are sent in.
 */
public class TimezonePickListener implements OptionPicker.ItemSelectListener {

    public final LiveClassArrangeActivity activity;

    public TimezonePickListener(LiveClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int index, Object item) {
        activity.tvTimeZone.setText((String) item);
        // The picked index selects the bean at the same position, so the picker's labels must be
        // listed in the same order as getTimezoneList.
        LiveClassArrangeActivity.setTimezone(activity, (TimezoneBean) LiveClassArrangeActivity.getTimezoneList(activity).get(index));
    }
}
