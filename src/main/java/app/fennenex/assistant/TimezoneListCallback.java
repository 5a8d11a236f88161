/*
 * Turns a successful timezone-list response into an option picker showing each timezone's
 * description. The selection is handed to TimezonePickListener2 together with the whole model.
 */
package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.AssistantClassArrangeActivity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;

import java.util.ArrayList;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.ui.animation.picker.OptionPicker;

public class TimezoneListCallback extends HttpCallback {
    public final AssistantClassArrangeActivity activity;

    public TimezoneListCallback(AssistantClassArrangeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        TimeZoneModel entity = (TimeZoneModel) response;
        List<String> items = new ArrayList<>();
        List<TimezoneBean> list = entity.getData();
        // Items are added in the same order as the model's data, so a picker index i points back
        // to bean i. The data list must not be null, or size() throws.
        for (int i = 0; i < list.size(); i++) {
            items.add(list.get(i).getDescribe_info());
        }
        // A new picker is built and shown for every response that arrives.
        OptionPicker picker = new OptionPicker(this.activity, items);
        picker.setOnItemPickListener(new TimezonePickListener2(this, entity));
        picker.show();
    }
}
