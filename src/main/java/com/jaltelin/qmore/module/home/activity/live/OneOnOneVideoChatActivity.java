/*
 * Shows a two-party video call on top of a base class that supplies the TRTC cloud object,
 * anchorVideoView and the room callbacks. When the board container is attached, a TXCloudVideoView
 * is inflated into it and kept in videoView. The stream and member callbacks then route by user
 * id: the id equal to getMasterId() is drawn in videoView and any other remote id in
 * anchorVideoView. The local camera preview goes to videoView when isTutor is set and to
 * anchorVideoView otherwise. Callbacks that touch videoView check it for null, since it exists
 * only after onBoardContainerAttached has run.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.FrameLayout;

import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class OneOnOneVideoChatActivity extends BaseMutiMediaVideoClassActivity {
    public static final String TAG = OneOnOneVideoChatActivity.class.getSimpleName();
    /**
     * Stays null until onBoardContainerAttached runs; it holds the master user's remote video, or
     * the local preview when this side is the tutor.
     */
    public TXCloudVideoView videoView;

    @Override
    public boolean isBoardMode() {
        return false;
    }

    @Override
    public boolean hasAnchorView() {
        return true;
    }

    @Override
    public boolean isVideoVisible() {
        return false;
    }

    @Override
    public void onBoardContainerAttached(FrameLayout boardContainer) {
        // The layout is inflated with no parent and then added to the board container, so
        // videoView sits inside the board area whose corners are rounded to 17 dp, converted to
        // pixels for this screen.
        View videoViewLayout = View.inflate(this, R.layout.layout_videoview, null);
        videoView = (TXCloudVideoView) videoViewLayout.findViewById(R.id.layout_videoview_TXCloudVideoView);//初始化view控件
        setBoardCornerRadius(ApiClient.dp2px(this, 17.0f));
        boardContainer.addView(videoViewLayout);
    }

    @Override
    public void setCameraEnabled(boolean enabled) {
        if (getTrtcCloud() != null) {
            String currentUserId = getUserIdString();
            if (enabled) {
                if (isTutor) {
                    videoView.setVisibility(View.VISIBLE);
                    getTrtcCloud().startLocalPreview(cameraFront, videoView);//开启本地预览（视频调用）

                    videoView.setUserId(currentUserId);//控制当前视频窗口中的用户ID
                } else {
                    if (anchorVideoView != null) {
                        anchorVideoView.setVisibility(View.VISIBLE);
                        getTrtcCloud().startLocalPreview(cameraFront, anchorVideoView);//开启本地预览（视频调用）
                    }
                }
            } else {
                getTrtcCloud().stopLocalPreview();
            }
        }
    }

    @Override
    public void onTICForceOffline() {
        anchorVideoView.setVisibility(View.GONE);
        super.onTICForceOffline();
    }

    @Override
    public void onTICMemberJoin(List<String> mList) {
        for (String userId : mList) {
            if (!userId.equals(getUserIdString())) {
                if (!userId.equals(String.valueOf(getMasterId()))) {
                    anchorVideoView.setVisibility(View.VISIBLE);
                    // 加入组成员
                    showToast(userId + " join.");
                } else {
                    if (videoView != null) {
                        videoView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onTICMemberQuit(List<String> mList) {
        for (String userId : mList) {
            // Streams are stopped by the plain user id, the same id they were started with.
            getTrtcCloud().stopRemoteView(userId);//停止显示某个用户的视频画面

            if (!userId.equals(String.valueOf(getMasterId()))) {
                anchorVideoView.setVisibility(View.GONE);
            } else {
                if (videoView != null) {
                    videoView.setVisibility(View.GONE);
                }
            }

            getTrtcCloud().stopRemoteSubStreamView(userId);//停止显示辅流画面

            if (!userId.equals(String.valueOf(getMasterId()))) {
                anchorVideoView.setVisibility(View.GONE);
            } else {
                if (videoView != null) {
                    videoView.setVisibility(View.GONE);
                }
            }
            showToast(userId + " quit.");
        }
    }

    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {
        // userId 对应用户有视频流达成可用时
        if (available) {
            if (!userId.equals(String.valueOf(getMasterId()))) {
                if (anchorVideoView != null) {
                    anchorVideoView.setVisibility(View.VISIBLE);
                    getTrtcCloud().setRemoteViewFillMode(userId, 0);
                    anchorVideoView.setUserId(userId + "0");
                    getTrtcCloud().startRemoteView(userId, anchorVideoView);//开始显示某个用户的视频画面
                }
            } else {
                if (videoView != null) {
                    videoView.setVisibility(View.VISIBLE);
                    getTrtcCloud().setRemoteViewFillMode(userId, 0);
                    //userId可以是主播的id
                    getTrtcCloud().startRemoteView(userId, videoView);//开始显示某个用户的视频画面
                    videoView.setUserId(userId + "0");
                }
            }
        } else { // userId 对应用户视频流由可用状态转为不可用时
            getTrtcCloud().stopRemoteView(userId);//停止显示某个用户的视频画面
            if (!userId.equals(String.valueOf(getMasterId()))) {
                anchorVideoView.setVisibility(View.GONE);
            } else {
                if (videoView != null) {
                    videoView.setVisibility(View.GONE);
                }
                // The evaluation dialog appears only when the master's video stops and the master
                // is not the local user.
                if (!userId.equals(getUserIdString())) {
                    showEvaluationDialog();
                }
            }
        }
    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {
        // userId 对应用户有辅流达成可用时
        if (available) {
            getTrtcCloud().setRemoteViewFillMode(userId, 0);

            if (!userId.equals(String.valueOf(getMasterId()))) {
                if (anchorVideoView != null) {
                    anchorVideoView.setVisibility(View.VISIBLE);
                    anchorVideoView.setUserId(userId + "2");
                    getTrtcCloud().startRemoteSubStreamView(userId, anchorVideoView);//开始显示某个用户的辅流画面
                }
            } else {
                if (videoView != null) {
                    videoView.setUserId(userId + "2");
                    getTrtcCloud().startRemoteSubStreamView(userId, videoView);//开始显示某个用户的辅流画面
                }
            }
        } else { // userId 对应用户辅流由可用状态转为不可用时
            getTrtcCloud().stopRemoteSubStreamView(userId);//停止显示辅流画面
            if (!userId.equals(String.valueOf(getMasterId()))) {
                anchorVideoView.setVisibility(View.GONE);
            } else {
                if (videoView != null) {
                    videoView.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {
        if (available) {
            if (!userId.equals(String.valueOf(getMasterId()))) {
                anchorVideoView.setVisibility(View.VISIBLE);
            } else {
                if (videoView != null) {
                    videoView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onRoomEvent(int event, String message) {
    }


    @Override
    public OneOnOneVideoChatActivity getHostActivity() {
        return this;
    }

}
