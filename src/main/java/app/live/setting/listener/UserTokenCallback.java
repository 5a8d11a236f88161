/*
 * Fills the course editor's time-zone list and a parallel list of display names when the request
 * succeeds. The two lists share indexes, and TimezonePickListener relies on this to map a picked
 * name back to its zone.
 */
package app.live.setting.listener;

import java.util.ArrayList;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.live.setting.UpdateLiveCourseActivity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;

/**
 * The time zones the course can be given in: kept with their names for the time-zone picker.
 */
public class UserTokenCallback extends HttpCallback<TimeZoneModel> {
    public final UpdateLiveCourseActivity activity;

    public UserTokenCallback(UpdateLiveCourseActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(TimeZoneModel model) {
        // A missing list becomes empty, so the loop and later lookups still work. The names list
        // is then rebuilt, so a repeated response replaces the old names instead of adding to
        // them.
        activity.timezones = model.getData() == null ? new ArrayList<TimezoneBean>() : model.getData();
        activity.timezoneNames = new ArrayList<>();
        for (TimezoneBean timezone : activity.timezones) {
            activity.timezoneNames.add(timezone.getDescribe_info());
        }
    }
}
