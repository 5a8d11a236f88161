/*
 * On a successful timezone response, builds one picker option per timezone from its description
 * text and shows an OptionPicker. It attaches a TimezoneItemPickListener that holds the same
 * model, so a picked index maps back to its bean.
 */
package app.cytalia.callbacks;

import com.jaltelin.qmore.module.me.activity.cytaLia.ExclusiveCourseAppointmentActivity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;
import app.api.HttpCallback;
import app.ui.BaseView;
import app.ui.animation.picker.OptionPicker;

import java.util.ArrayList;
import java.util.List;

public class TimezoneLoadCallback extends HttpCallback {
    public final ExclusiveCourseAppointmentActivity activity;

    public TimezoneLoadCallback(ExclusiveCourseAppointmentActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object model) {
        TimeZoneModel timeZoneModel = (TimeZoneModel) model;

        List<String> options = new ArrayList<>();
        List<TimezoneBean> data = timeZoneModel.getData();
        // Options are added in data order with no filtering, so option i always matches
        // data.get(i). An empty list gives a picker with no choices.
        for (int i = 0; i < data.size(); i++) {
            TimezoneBean timezone = data.get(i);
            options.add(timezone.getDescribe_info());
        }
        OptionPicker picker = new OptionPicker(activity, options);
        picker.setOnItemPickListener(new TimezoneItemPickListener(this,timeZoneModel));
        picker.show();
    }

}
