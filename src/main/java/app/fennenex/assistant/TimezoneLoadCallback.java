/*
 * Handles a successful time-zone request for the one-on-four arrangement screen: it collects each
 * zone's describe_info text, shows the texts in an option picker over the activity, and hands the
 * pick to TimezonePickListener with the full response model.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.OneOnFourAssistantClassArrangeActivity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;

import app.api.HttpCallback;
import app.ui.animation.picker.OptionPicker;
import app.ui.BaseView;

import java.util.ArrayList;
import java.util.List;

public class TimezoneLoadCallback extends HttpCallback<TimeZoneModel> {
    public final OneOnFourAssistantClassArrangeActivity activity;

    public TimezoneLoadCallback(OneOnFourAssistantClassArrangeActivity oneOnFourAssistantClassArrangeActivity, BaseView view) {
        // The BaseView goes only to the HttpCallback base; the activity is kept for building the
        // picker and for TimezonePickListener.
        super(view);
        activity = oneOnFourAssistantClassArrangeActivity;
    }

    @Override
    public void onSuccess(TimeZoneModel model) {
        List<String> stringList = new ArrayList<>();
        List<TimezoneBean> arrayList = model.getData();
        // Labels are added in data order, so picker index i matches model.getData().get(i), which
        // TimezonePickListener relies on to find the chosen bean.
        for (int index = 0; index < arrayList.size(); index++) {
            TimezoneBean items = arrayList.get(index);
            stringList.add(items.getDescribe_info());
        }
        OptionPicker<String> picker = new OptionPicker<>(activity, stringList);
        // The whole model is passed on rather than just the labels, because the pick listener
        // needs each bean's offset, which the picker does not hold.
        picker.setOnItemPickListener(new TimezonePickListener(this, model));
        picker.show();
    }
}
