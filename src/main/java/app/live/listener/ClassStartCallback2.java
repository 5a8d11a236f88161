/*
 * Reacts to the class-start request: success passes the returned id to the activity and tells the
 * host screen the class started, and failure shows the live button again.
 */
package app.live.listener;

import android.view.View;

import app.api.HttpCallback;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.BaseVoiceLiveClassActivity;
import com.pelvelin.base_lib.model.home.ClasssStartModel;

/**
 * 课程开始回调
 */
public class ClassStartCallback2 extends HttpCallback<ClasssStartModel> {
    public final BaseVoiceLiveClassActivity activity;
    public final BaseVoiceLiveClassActivity.ResultCallback listener;

    public ClassStartCallback2(BaseVoiceLiveClassActivity activity, BaseView baseView, BaseVoiceLiveClassActivity.ResultCallback listener) {
        super(baseView);
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFail(Integer errorCode, String message) {
        // The listener must be a VoiceLiveClassCallback, because it is cast to reach its host
        // activity; a null listener skips this step.
        if (listener != null) {
            ((VoiceLiveClassCallback) listener).host.activity
                    .getAnchorHelper().liveButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(ClasssStartModel classsStartModel) {
        ClasssStartModel.ClassStartEntity data = classsStartModel.getData();
        // With no data the id step is skipped, but onClassStarted still runs.
        if (data != null) {
            BaseVoiceLiveClassActivity.setDownCount(activity, data.getId());
        }
        if (listener != null) {
            ((VoiceLiveClassCallback) listener).host.activity.onClassStarted();
        }
    }
}
