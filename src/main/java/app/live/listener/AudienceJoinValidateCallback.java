/*
 * Runs after the link-mic validation passes. It shows a 3000 ms "waiting for host" toast, pauses
 * briefly, then asks the live room to join the anchor. Failure is ignored.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;

import app.base.util.ToastUtils;

public class AudienceJoinValidateCallback implements TCUtils.OnCallBack {
    public final VideoLiveClassAudienceActivity activity;

    public AudienceJoinValidateCallback(VideoLiveClassAudienceActivity activity) {
        this.activity = activity;
    }

    /**
     * 请求连麦
     */
    @Override
    public void valdateSuccess() {
        ToastUtils.show(activity, activity.getResources().getString(R.string.Waiting_for_the_host_to_accept), 3000);

        try {
            // Blocks the calling thread for 500 ms. If interrupted, the helper's pushing flag is
            // cleared, but the join request below is still sent.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            activity.getRoomHelper().setPushing(false);
            e.printStackTrace();
        }
        // Two empty strings go as the leading arguments. The outcome is handled by
        // LinkRequestCallback, which gets this callback so it can reach the activity.
        activity.getLiveRoom().requestJoinAnchor("", "", new LinkRequestCallback(this));
    }

    @Override
    public void valdateFail() {

    }
}
