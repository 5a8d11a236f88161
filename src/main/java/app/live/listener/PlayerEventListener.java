package app.live.listener;

import android.os.Bundle;

import com.jaltelin.qmore.module.home.activity.live.VideoChatGroupMemberFullScreenActivity;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;

/**
 * Play events of the full-screen member stream: each is logged; when the stream ends or fails
 * (a negative event) there is nothing left to show, so the screen closes.
 */
public class PlayerEventListener implements ITXLivePlayListener {
    public final VideoChatGroupMemberFullScreenActivity activity;

    public PlayerEventListener(VideoChatGroupMemberFullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        TXCLog.log(3, VideoChatGroupMemberFullScreenActivity.TAG, "[BaseRoom] play event " + event);
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END || event < 0) {
            activity.finish();
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
    }
}
