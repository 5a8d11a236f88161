package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;

/**
 * The answer of the first waiting student, invited onto the freed mic: every outcome ends the
 * invitation and a refusal, timeout or error is shown, as for any invitation; an acceptance is not.
 */
public class JoinAnchorCallback extends InviteLinkMicCallback {

    public JoinAnchorCallback(VideoLiveClassAnchorActivity activity) {
        super(activity, null);
    }

    @Override
    public void onAccept() {
        VideoLiveClassAnchorActivity.setInviting(activity, false);
    }
}
