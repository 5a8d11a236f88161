/*
 * Reloads the voice live class user list when a server request succeeds; the reply model is
 * ignored, and onSuccess is the only override here.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * 请求成功后刷新语聊房
 */
public class VoiceLiveClassRefreshCallback extends HttpCallback<InsertInfoResultModel> {
    public final BaseVoiceLiveClassActivity activity;

    public VoiceLiveClassRefreshCallback(BaseVoiceLiveClassActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InsertInfoResultModel model) {
        activity.loadUserList();
    }
}
