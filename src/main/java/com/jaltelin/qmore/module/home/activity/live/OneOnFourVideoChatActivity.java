/*
 * Runs a video chat layout without board mode in which the teacher's streams, matched by
 * getMasterId(), go to selfView, a video view this class inflates into the board container. Every
 * other user's streams go to a presenter view keyed by user id. selfView exists only after
 * onBoardContainerAttached has run, so most teacher branches check it for null. The TIC callbacks
 * for video, audio, sub stream, join and quit split on the master id the same way, showing or
 * hiding either selfView or the user's own view. Local preview goes to selfView for a tutor and to
 * the first presenter view otherwise.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.FrameLayout;

import app.net.ApiClient;

import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class OneOnFourVideoChatActivity extends BaseMutiMediaVideoClassActivity {

    public static final String TAG = "OneOnFourVideoChatActivity";
    /**
     * Holds the TXCloudVideoView from layout_videoview; it is null until onBoardContainerAttached
     * runs.
     */
    public TXCloudVideoView selfView;

    @Override
    public void onBoardContainerAttached(FrameLayout boardContainerView) {
        // The layout is inflated without a parent and then added to the container, and the board
        // corners are rounded to 17 dp, converted to pixels by ApiClient.dipToPx.
        View selfVideoViewLayout = View.inflate(this, R.layout.layout_videoview, null);
        selfView = (TXCloudVideoView) selfVideoViewLayout.findViewById(R.id.layout_videoview_TXCloudVideoView);
        setBoardCornerRadius(ApiClient.dipToPx(this, 17.0f));
        boardContainerView.addView(selfVideoViewLayout);
    }

    @Override
    public BaseMutiMediaVideoClassActivity getHostActivity() {
        return this;
    }

    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {
        if (available) {
            // Non-teacher video goes into that user's presenter view, if there is one; teacher
            // video is shown in selfView with fill mode 0, and the view is tagged with the
            // teacher's id.
            if (!userId.equals(String.valueOf(getMasterId()))) {
                TXCloudVideoView remoteVideoView = getPresenter().findVideoView(userId);
                if (remoteVideoView != null) {
                    getTrtcCloud().setRemoteViewFillMode(userId, 0);
                    getTrtcCloud().startRemoteView(userId, remoteVideoView);
                    remoteVideoView.setUserId(userId);
                }
            } else {
                if (selfView != null) {
                    selfView.setVisibility(View.VISIBLE);
                    getTrtcCloud().setRemoteViewFillMode(userId, 0);
                    getTrtcCloud().startRemoteView(userId, selfView);
                    selfView.setUserId(userId);
                }
            }
        } else {
            // Stopping comes before hiding; a lost teacher stream hides selfView and opens the
            // evaluation dialog unless the teacher is the local user.
            getTrtcCloud().stopRemoteView(userId);
            if (!userId.equals(String.valueOf(getMasterId()))) {
                getPresenter().hideVideoView(userId);
            } else {
                if (selfView != null)
                    selfView.setVisibility(View.GONE);
                if (!userId.equals(getUserIdString())) {
                    showEvaluationDialog();
                }
            }
        }
    }

    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {
        if (available) {
            // Audio availability only reveals the matching view; loss of audio is ignored.
            if (!userId.equals(String.valueOf(getMasterId()))) {
                FrameLayout videoView = getPresenter().findVideoView(userId);
                if (videoView != null) {
                    videoView.setVisibility(View.VISIBLE);
                }
            } else {
                if (selfView != null)
                    selfView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {
        if (available) {
            //开启辅路流
            getTrtcCloud().setRemoteViewFillMode(userId, 0);
            if (!userId.equals(String.valueOf(getMasterId()))) {
                TXCloudVideoView remoteVideoView = getPresenter().findVideoView(userId);
                if (remoteVideoView != null) {
                    remoteVideoView.setUserId(userId);
                    getTrtcCloud().startRemoteSubStreamView(userId, remoteVideoView);
                }
            } else {
                // For the teacher, the sub stream is bound to selfView without changing its
                // visibility.
                if (selfView != null) {
                    selfView.setUserId(userId);
                    getTrtcCloud().startRemoteSubStreamView(userId, selfView);
                }
            }
        } else {
            //停止辅路流
            getTrtcCloud().stopRemoteSubStreamView(userId);
            if (!userId.equals(String.valueOf(getMasterId()))) {
                getPresenter().hideVideoView(userId);
            } else {
                if (selfView != null)
                    selfView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onTICMemberJoin(List<String> userIdList) {
        for (String userId : userIdList) {
            // Joins by the local user are skipped; the teacher's join reveals selfView without a
            // toast.
            if (!userId.equals(getUserIdString())) {
                if (!userId.equals(String.valueOf(getMasterId()))) {
                    FrameLayout view = getPresenter().findVideoView(userId);
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                    showToast(userId + " join.");
                } else {
                    if (selfView != null)
                        selfView.setVisibility(View.VISIBLE);
                }
            }


        }
    }

    @Override
    public void onTICMemberQuit(List<String> userIdList) {
        CommonUtils.joinToBuilder("onTICMemberQuit:", userIdList, "|").append(userIdList.size()).toString();

        // Both streams are stopped for each quitting user, with the matching view hidden after
        // each stop, so a teacher's quit leaves selfView GONE.
        for (String userId : userIdList) {
            String id = "";
            if (userId.equals(getUserIdString())) {
                id = getUserIdString();
            } else
                id = userId;
            getTrtcCloud().stopRemoteView(id);
            if (!userId.equals(String.valueOf(getMasterId()))) {
                getPresenter().hideVideoView(id);
            } else {
                if (selfView != null)
                    selfView.setVisibility(View.GONE);
            }

            if (userId.equals(getUserIdString())) {
                id = getUserIdString();
            } else
                id = userId;
            getTrtcCloud().stopRemoteSubStreamView(id);
            if (!userId.equals(String.valueOf(getMasterId()))) {
                getPresenter().hideVideoView(id);
            } else {
                if (selfView != null)
                    selfView.setVisibility(View.GONE);
            }
            showToast(userId + " quit.");
        }
    }

    @Override
    public void setCameraEnabled(boolean enable) {
        if (getTrtcCloud() != null) {
            String id = getUserIdString();
            if (enable) {
                // A tutor previews into selfView after making it visible; this branch does not
                // check selfView for null, so onBoardContainerAttached must already have run.
                if (isTutor) {
                    selfView.setVisibility(View.VISIBLE);
                    getTrtcCloud().startLocalPreview(cameraFront, selfView);
                } else {
                    getPresenter().getVideoViewAt(0).setUserId(id);
                    TXCloudVideoView videoView = getPresenter().bindVideoView(id);
                    getTrtcCloud().startLocalPreview(cameraFront, videoView);
                }
            } else
                getTrtcCloud().stopLocalPreview();
        }
    }

    @Override
    public boolean isBoardMode() {
        // Board mode is off here, unlike in the small-class and one-to-one activities.
        return false;
    }

    @Override
    public boolean hasAnchorView() {
        return false;
    }

    @Override
    public boolean isVideoVisible() {
        return true;
    }

    @Override
    public void onRoomEvent(int seatIndex, String userId) {

    }
}
