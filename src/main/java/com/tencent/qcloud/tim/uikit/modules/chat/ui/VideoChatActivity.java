/*
 * Runs the screen shared by the calling and called sides of a one-to-one video call. A subclass's
 * initData sets userId, otherId and roomId before anything uses them, and its onClick handles the
 * accept and hang-up buttons wired in initListener. Each step of the call goes to the other side
 * through signal, as a video-call custom message stamped with this room and this user. The base
 * activity gets the two video views and the room through the overrides, and hideLoading clears the
 * ringing panel once the call is on.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.ui;

import android.view.View;
import android.widget.TextView;

import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.BaseVideoChatActivity;
import com.tencent.qcloud.tim.uikit.modules.message.CustomInfoType;
import com.tencent.qcloud.tim.uikit.modules.message.MessageManager;
import com.tencent.qcloud.tim.uikit.modules.message.TrtcCallState;
import com.tencent.qcloud.tim.uikit.modules.message.VideoCallMessageData;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A one-to-one video call between this user and {@link #otherId} in room {@link #roomId}: the
 * other side's face and name while it rings, both pictures once in the room, and the call's
 * signals (TrtcCallState) sent to the other side as custom messages.
 */
public abstract class VideoChatActivity extends BaseVideoChatActivity implements View.OnClickListener {
    /**
     * Sent as the call type in every signal, so the other side reads each of them as a video call.
     */
    public static final String VIDEO_TYPE = "video";

    /**
     * Shows the other side's picture (getRemoteVideoView); smallVideoView below shows this user's
     * own (getLocalVideoView).
     */
    public TXCloudVideoView bigVideoView;
    public TXCloudVideoView smallVideoView;
    public View llRinging;
    public CircleImageView ivHead;
    public TextView tvName;
    public TextView tvState;
    public TextView tvAccept;
    public TextView tvHangUp;
    /**
     * These stay null until the subclass's initData sets them; the caller's side makes up roomId,
     * while the called side takes it from the caller's signal.
     */
    public String roomId;
    public String otherId;
    public String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_chat;
    }

    @Override
    public void initView() {
        bigVideoView = findViewById(R.id.video_chat_videoView_big);
        smallVideoView = findViewById(R.id.video_chat_videoView_small);
        llRinging = findViewById(R.id.video_chat_ll_ringing);
        ivHead = findViewById(R.id.video_chat_invite_iv_headIcon);
        tvName = findViewById(R.id.video_chat_invite_tv_comeFrom);
        tvState = findViewById(R.id.video_chat_invite_tv_target);
        tvAccept = findViewById(R.id.video_chat_tv_accept);
        tvHangUp = findViewById(R.id.video_chat_tv_hang_up);
    }

    @Override
    public void initListener() {
        tvAccept.setOnClickListener(this);
        tvHangUp.setOnClickListener(this);
    }

    /** Shows who is on the other side. */
    public void showOther() {
        // Without a profile, or with an empty nick name, the user id itself is shown as the name.
        // The head image is only loaded for a non-empty face URL; otherwise the layout's default
        // stays.
        TIMUserProfile profile = TIMFriendshipManager.getInstance().queryUserProfile(otherId);
        String name = profile == null || profile.getNickName().isEmpty() ? otherId : profile.getNickName();
        tvName.setText(name);
        if (profile != null && !profile.getFaceUrl().isEmpty()) {
            ImageLoader.display(this, profile.getFaceUrl(), ivHead);
        }
    }

    /**
     * The message is addressed to otherId. duration is 0 for every signal except the hang-up,
     * which carries the seconds the call was connected.
     */
    public void signal(int state, long duration) {
        MessageManager.sendCallMsg(new VideoCallMessageData(roomId, state, VIDEO_TYPE, userId, duration),
                CustomInfoType.MESSAGE_TYPE_VIDEOCALL, otherId);
    }

    @Override
    public TXCloudVideoView getRemoteVideoView() {
        return bigVideoView;
    }

    @Override
    public TXCloudVideoView getLocalVideoView() {
        return smallVideoView;
    }

    @Override
    public String getRoomId() {
        return roomId;
    }

    @Override
    public void hideLoading() {
        // The accept button goes too, so a call already on cannot be accepted again.
        llRinging.setVisibility(View.GONE);
        tvAccept.setVisibility(View.GONE);
    }

    /** Ends a call that is on: tells the other side how long it lasted, leaves the room. */
    public void hangUp() {
        // The length is worked out and sent before exitRoom and finish, while roomId and otherId
        // still describe this call.
        signal(TrtcCallState.VIDEOCALL_USER_HANUGUP, connectedSeconds());
        exitRoom();
        finish();
    }

    /**
     * Turns the base activity's connect-time text into seconds by reading its colon-separated
     * parts as base 60. For example "01:05" gives 0*60+1 = 1, then 1*60+5 = 65; "1:02:03" gives
     * 3723. A null time gives 0, and so does any part that is not a number, including an empty
     * string.
     */
    public long connectedSeconds() {
        String time = getConnectTime();
        if (time == null) {
            return 0;
        }
        long seconds = 0;
        for (String part : time.split(":")) {
            try {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return seconds;
    }

    public static String selfId() {
        return CommonUtils.getUserIdString();
    }
}
