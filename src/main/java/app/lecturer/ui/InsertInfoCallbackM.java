/*
 * HTTP callback for an insert-info request. On success it casts the response to
 * InsertInfoResultModel and calls the lecturer detail activity's static reloadMasterInfo, so the
 * lecturer data is requested again.
 */
package app.lecturer.ui;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserLiveClassLecturerDetailActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class InsertInfoCallbackM extends HttpCallback {
    public final UserLiveClassLecturerDetailActivity activity;

    public InsertInfoCallbackM(UserLiveClassLecturerDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel model = (InsertInfoResultModel) result;
        // Only a successful reply triggers the reload. Any other outcome is left to the methods
        // inherited from HttpCallback.
        UserLiveClassLecturerDetailActivity.reloadMasterInfo(activity);
    }
}
