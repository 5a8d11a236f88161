package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.view.View;

import app.base.util.ElapsedTimer;

import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.modules.message.TrtcCallState;

import java.security.SecureRandom;

/**
 * Calling a user (extra "receivedUserId"): rings the other side, gives up after 30 seconds
 * without an answer, enters the room when the other side accepts (VideoCallMsgHandler calls
 * enterRoom), and charges the caller for each minute of the call, ending it when the cat coins run
 * out.
 */
public class VideoChatInviteActivity extends VideoChatActivity {
    public static final String RECEIVED_USER_ID = "receivedUserId";
    public static final int RING_SECONDS = 30;

    public ElapsedTimer ringTimer;

    @Override
    public void initData() {
        userId = selfId();
        otherId = getIntent().getStringExtra(RECEIVED_USER_ID);
        roomId = String.valueOf(new SecureRandom().nextInt(Integer.MAX_VALUE - 1000) + 1000);
        tvAccept.setVisibility(View.GONE);
        tvState.setText(R.string.im_call_waiting);
        showOther();
        signal(TrtcCallState.VIDEOCALL_REQUESTING, 0);
        ringTimer = new ElapsedTimer();
        ringTimer.start(this, new ElapsedTimer.TimeUpdateListener() {
            @Override
            public void onBroadcasterTimeUpdate(long seconds) {
                if (seconds >= RING_SECONDS && !isEnterRoom) {
                    ringTimer.stop();
                    signal(TrtcCallState.VIDEOCALL_USER_NO_RESP, 0);
                    finish();
                }
            }
        });
    }

    /** In the room: the caller pays for each minute from now on. */
    @Override
    public void doAfterEnterRoom() {
        stopRinging();
        startKouFeiTask(Integer.parseInt(otherId));
    }

    /** The caller's cat coins ran out: the call ends. */
    @Override
    public void noCatCoins() {
        hangUp();
    }

    private void stopRinging() {
        if (ringTimer != null) {
            ringTimer.stop();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_chat_tv_hang_up) {
            stopRinging();
            if (isEnterRoom) {
                hangUp();
            } else {
                signal(TrtcCallState.VIDEOCALL_USER_CANCEL, 0);
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        stopRinging();
        super.onDestroy();
    }
}
