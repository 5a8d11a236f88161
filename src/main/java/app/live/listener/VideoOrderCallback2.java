/*
 * Result callback for the order the scene audience submits while linking. Failure code 40004 opens
 * the no-coins dialog, and other failure codes are ignored here. Success stores the returned id as
 * the linked user id and then calls scheduleKoufeiStop.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveSceneAudienceActivity;
import com.pelvelin.base_lib.model.home.VideoDurationInsertVideoOrderModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 听课端-连麦时提交下单-成功回调
 */
public class VideoOrderCallback2 extends HttpCallback {

    public final VideoLiveSceneAudienceActivity activity;

    public VideoOrderCallback2(VideoLiveSceneAudienceActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onFail(Integer code, String error) {
        if (code == 40004) {
            VideoLiveSceneAudienceActivity.showNoCoinsDialog(activity);
        }
    }

    @Override
    public void onSuccess(Object result) {
        VideoDurationInsertVideoOrderModel successModel = (VideoDurationInsertVideoOrderModel) result;
        // The id comes from the response data, so getData must be non-null here. It is stored
        // before scheduleKoufeiStop runs.
        VideoLiveSceneAudienceActivity.setLinkedUserId(activity, successModel.getData().getId());
        VideoLiveSceneAudienceActivity.scheduleKoufeiStop(activity);
    }
}
