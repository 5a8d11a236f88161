/*
 * Applies a picked time zone to the arranging screen. The picked position looks up the bean in the
 * model kept from TimeZoneCallback. The bean's offset is stored on the activity, and the picked
 * text is shown in the time-zone view if that view is bound.
 */
package app.mechanism.courseonsale.listener;

import android.widget.TextView;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;

import app.ui.animation.picker.OptionPicker;

public class TimeZonePickListener implements OptionPicker.ItemSelectListener {

	public TimeZonePickListener(TimeZoneCallback parent, TimeZoneModel model) {
		this.parent = parent;
		this.model = model;
	}

	@Override
	public void onItemSelected(int position, Object item) {
		String text = (String) item;
		// The position can index the data list directly because the option labels were built from
		// that list one to one.
		TimezoneBean bean = (model.getData()).get(position);

		ArrangeMechanismCourseActivity.setTimeOffset(this.parent.activity, bean.getOffset());
		if (this.parent.activity.tvTimeZone != null)
			this.parent.activity.tvTimeZone.setText(text);
	}

	public final TimeZoneCallback parent;
	public final TimeZoneModel model;

}
