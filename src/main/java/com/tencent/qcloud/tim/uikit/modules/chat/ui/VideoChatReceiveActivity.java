package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.view.View;

import app.base.util.JsonUtils;

import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.modules.message.TrtcCallState;
import com.tencent.qcloud.tim.uikit.modules.message.VideoCallMessageData;

/**
 * A call coming in (extra "SENDER", the caller's signal): accept enters the caller's room,
 * refuse tells the caller and closes, hang up ends the call once it is on. The caller cancelling
 * closes this screen (VideoCallMsgHandler).
 */
public class VideoChatReceiveActivity extends VideoChatActivity {
    public static final String SENDER = "SENDER";

    public VideoCallMessageData call;

    @Override
    public void initData() {
        userId = selfId();
        call = JsonUtils.fromJson(getIntent().getStringExtra(SENDER), VideoCallMessageData.class);
        if (call == null) {
            finish();
            return;
        }
        roomId = call.getRoomID();
        otherId = call.getRequestUser();
        tvState.setText(R.string.im_call_incoming);
        showOther();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_chat_tv_accept) {
            signal(TrtcCallState.VIDEOCALL_USER_CONNECTTING, 0);
            enterRoom();
        } else if (v.getId() == R.id.video_chat_tv_hang_up) {
            if (isEnterRoom) {
                hangUp();
            } else {
                signal(TrtcCallState.VIDEOCALL_USER_REJECT, 0);
                finish();
            }
        }
    }
}
