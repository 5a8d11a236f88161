/*
 * HTTP callback for an insert request made from a voice class activity. onSuccess casts the
 * response to InsertInfoResultModel, which throws ClassCastException for any other response type.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class VoiceLiveClassInsertCallback extends HttpCallback {

    public VoiceLiveClassInsertCallback(BaseVoiceLiveClassActivity activity, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
    }
}
