/*
 * Drives the video layout of a one-to-one class from the TIC and TRTC callbacks of
 * BaseMutiMediaVideoClassActivity. When a remote user's camera or sub stream becomes available, it
 * is bound into the presenter's view for that user id; when it goes away, it is stopped and the
 * view is hidden. The local camera preview goes to the presenter's first view. Board mode is on
 * and there is no separate anchor view, so the teacher (the master id) uses the same views as
 * everyone else.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.FrameLayout;

import app.common.CommonUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class MutiMediaVideoOneToOneClassActivity extends BaseMutiMediaVideoClassActivity {

    public static final String TAG = "MutiMediaVideoOneToOneClassActivity";

    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {

        if (available) {
            // Users for whom the presenter has no view are ignored; otherwise the stream starts
            // with fill mode 0 and the view is tagged with the user id.
            TXCloudVideoView remoteVideoView = getPresenter().findVideoView(userId);
            if(remoteVideoView != null){
                getTrtcCloud().setRemoteViewFillMode(userId, 0);
                getTrtcCloud().startRemoteView(userId, remoteVideoView);
                remoteVideoView.setUserId(userId);
            }
        }else{
            getTrtcCloud().stopRemoteView(userId);
            getPresenter().hideVideoView(userId);
            // The evaluation dialog opens only when the lost video belongs to the master id and
            // the local user is someone else.
            if (userId.equals(String.valueOf(getMasterId())) && !userId.equals(getUserIdString())) showEvaluationDialog();
        }
    }
    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {
        // Arriving audio only reveals the user's view; losing audio changes nothing.
        if(available){
            FrameLayout videoView = getPresenter().findVideoView(userId);
            if (videoView != null) {
                videoView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {

        if (available) {
            //开启辅路流
            getTrtcCloud().setRemoteViewFillMode(userId, 0);
            TXCloudVideoView remoteVideoView = getPresenter().findVideoView(userId);
            if(remoteVideoView != null){
                remoteVideoView.setUserId(userId);
                getTrtcCloud().startRemoteSubStreamView(userId, remoteVideoView);
            }
        } else {
            //停止辅路流
            getTrtcCloud().stopRemoteSubStreamView(userId);
            getPresenter().hideVideoView(userId);
        }

    }

    @Override
    public void onTICMemberJoin(List<String> userIdList) {
        for (String userId: userIdList){
            // The local user's own join is skipped, so there is no toast or view change for
            // oneself.
            if (!userId.equals(getUserIdString())){
                FrameLayout view = getPresenter().findVideoView(userId);
                if(view != null){
                    view.setVisibility(View.VISIBLE);
                }
                showToast(userId + " join.");
            }
        }
    }

    @Override
    public void onTICMemberQuit(List<String> userIdList) {
        CommonUtils.joinToBuilder("onTICMemberQuit:",userIdList,"|").append(userIdList.size()).toString();

        // For each quitting user the camera stream and then the sub stream are stopped, with the
        // view hidden after each, so a user who shared either stream is left with no visible view.
        for (String userId: userIdList) {
            String id = "";
            if (userId.equals(getUserIdString())){
                id = getUserIdString();
            }else
                id = userId;
            getTrtcCloud().stopRemoteView(id);
            getPresenter().hideVideoView(id);

            if (userId.equals(getUserIdString())){
                id = getUserIdString();
            }else
                id = userId;
            getTrtcCloud().stopRemoteSubStreamView(id);
            getPresenter().hideVideoView(id);
            showToast(userId + " quit.");
        }
    }

    @Override
    public boolean isVideoVisible() {
        return true;
    }

    @Override
    public BaseMutiMediaVideoClassActivity getHostActivity() {
        return this;
    }

    @Override
    public boolean isBoardMode() {
        return true;
    }

    @Override
    public boolean hasAnchorView() {
        return false;
    }

    @Override
    public void setCameraEnabled(boolean enable) {
        // Nothing happens while the TRTC engine is not yet available.
        if (getTrtcCloud() != null){
            String id = getUserIdString();
            if (enable){
                    // The first presenter slot is tagged with the local id before bindVideoView is
                    // asked for that id's view, which then receives the preview from the camera
                    // that cameraFront selects.
                    getPresenter().getVideoViewAt(0).setUserId(id);
                    TXCloudVideoView videoView = getPresenter().bindVideoView(id);
                    getTrtcCloud().startLocalPreview(cameraFront, videoView);
            }
            else
                getTrtcCloud().stopLocalPreview();
        }
    }
    @Override
    public void onRoomEvent(int seatIndex, String userId){
    }

}
