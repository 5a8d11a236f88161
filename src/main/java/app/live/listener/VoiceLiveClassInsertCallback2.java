/*
 * HTTP callback for a voice live-class insert request; on success it only casts the reply to
 * InsertInfoResultModel, and the activity passed to the constructor is not kept.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class VoiceLiveClassInsertCallback2 extends HttpCallback {
    public VoiceLiveClassInsertCallback2(BaseVoiceLiveClassActivity anchorActivity, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(Object response) {
        // A reply that is not an InsertInfoResultModel throws ClassCastException here.
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) response;
    }

}
