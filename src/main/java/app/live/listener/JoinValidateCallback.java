/*
 * After validation passes, shows a waiting indicator and records the chosen position as the join
 * index. It then marks the user as on mic and asks the anchor to accept a join, and
 * JoinRequestCallback2 handles the answer. A failed validation does nothing.
 */
package app.live.listener;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.VoiceLiveClassAudienceActivity;
import com.tencent.qcloud.tim.liteavsdk.utils.TCUtils;

import app.base.util.ToastUtils;

/**
 *观众加入连麦
 */
public class JoinValidateCallback implements TCUtils.OnCallBack {

    public final VoiceLiveClassAudienceActivity activity;
    public final int position;

    public JoinValidateCallback(VoiceLiveClassAudienceActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void valdateSuccess() {
        ToastUtils.showLoading(activity, activity.getResources().getString(R.string.Waiting_for_the_host_to_accept), 3000);
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        VoiceLiveClassAudienceActivity.setJoinIndex(activity, String.valueOf(position));
        VoiceLiveClassAudienceActivity.setOnMic(activity, true);
        // The join index is read back and parsed through Integer, so a stored index that is not a
        // number throws NumberFormatException. For position 2, the request carries "2".
        activity.getMLVBLiveRoom().requestJoinAnchor(String.valueOf(Integer.valueOf(VoiceLiveClassAudienceActivity.getJoinIndex(activity))), "请求加入连麦", new JoinRequestCallback2(this));
    }

    @Override
    public void valdateFail() {
    }
}
