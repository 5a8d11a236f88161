/*
 * Turns a time-zone response into a picker. Each bean's description becomes one option, in list
 * order, and an OptionPicker is shown with those options. TimeZonePickListener receives the same
 * model, so a picked position maps back to its bean.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.ArrangeMechanismCourseActivity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;

import java.util.ArrayList;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.ui.animation.picker.OptionPicker;

public class TimeZoneCallback extends HttpCallback {

	public TimeZoneCallback(ArrangeMechanismCourseActivity activity, BaseView baseView) {
		super(baseView);
		this.activity = activity;
	}

	@Override
	public void onSuccess(Object model) {
		TimeZoneModel models = (TimeZoneModel) model;

		List<String> items = new ArrayList<>();

		List<TimezoneBean> datas = models.getData();
		// Options are added in the same order as the data, which lets the picker's position index
		// the bean list directly.
		for (int index = 0; index < datas.size(); index++) {
			TimezoneBean bean = datas.get(index);
			items.add(bean.getDescribe_info());
		}

		OptionPicker picker = new OptionPicker(this.activity, items);
		picker.setOnItemPickListener(new TimeZonePickListener(this, models));

		picker.show();
	}

	public final ArrangeMechanismCourseActivity activity;
}
