/*
 * After a successful insert request, reloads the private-education detail screen so it shows the
 * changed data; the response is cast but none of its fields are read.
 */
package app.lecturer.ui;

import com.jaltelin.qmore.module.me.activity.personalinfo.UserPrivateEducationDetailActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class PrivateEducationInsertCallbackFirst extends HttpCallback {
    public final UserPrivateEducationDetailActivity activity;

    public PrivateEducationInsertCallbackFirst(UserPrivateEducationDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // A response of another type throws ClassCastException here, before the reload.
        InsertInfoResultModel model = (InsertInfoResultModel) result;
        UserPrivateEducationDetailActivity.reloadDetail(this.activity);
    }
}
