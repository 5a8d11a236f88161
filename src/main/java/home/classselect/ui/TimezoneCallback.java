/*
 * Stores the time-zone list from the response on the activity and builds a parallel list of each
 * entry's description. Index i of the descriptions matches index i of the stored beans.
 */
package home.classselect.ui;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;
import com.pelvelin.base_lib.model.TimezoneBean;
import com.pelvelin.base_lib.model.base.JsonListResult;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;

import java.util.ArrayList;

/**
 * [时区回调]
 */
public class TimezoneCallback extends HttpCallback {

    public final LiveClassArrangeActivity activity;

    public TimezoneCallback(LiveClassArrangeActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        JsonListResult timeZoneModel = (TimeZoneModel) response;
        // Each response gets a new description list, so repeated responses do not append
        // duplicates. Every data item must be a TimezoneBean, or the cast below throws.
        LiveClassArrangeActivity.setTimezones(activity, new ArrayList<String>());
        LiveClassArrangeActivity.setTimezoneList(activity, timeZoneModel.getData());
        for (int i = 0; i < LiveClassArrangeActivity.getTimezoneList(activity).size(); i++) {
            TimezoneBean timezoneBean = (TimezoneBean) LiveClassArrangeActivity.getTimezoneList(activity).get(i);
            LiveClassArrangeActivity.getTimezones(activity).add(timezoneBean.getDescribe_info());
        }
    }
}
