/*
 * Drives a small-class video layout in which the teacher, identified by getMasterId(), has a
 * dedicated anchorVideoView and every other user gets a presenter view keyed by user id. The TIC
 * callbacks for video, audio, sub stream, join and quit all split on that master id to decide
 * which view to start, reveal or hide. When the teacher quits or the class is forced offline, the
 * anchor view is hidden. Local preview goes to the anchor view for a tutor and to the first
 * presenter view otherwise, with both board mode and the anchor view enabled.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.FrameLayout;

import app.common.CommonUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.List;

public class MutiMediaVideoSmallClassActivity extends BaseMutiMediaVideoClassActivity {

    public static final String TAG = "MutiMediaVideoSmallClassActivity";

    @Override
    public MutiMediaVideoSmallClassActivity getHostActivity() {
        return this;
    }

    @Override
    public void onTICUserVideoAvailable(String userId, boolean available) {
        if (available) {
            // Other users go to their own presenter view if one exists; the teacher's stream goes
            // to the anchor view, which is also made visible.
            if (!userId.equals(String.valueOf(getMasterId()))) {
                TXCloudVideoView remoteVideoView = getPresenter().findVideoView(userId);
                if(remoteVideoView != null){
                    getTrtcCloud().setRemoteViewFillMode(userId, 0);
                    getTrtcCloud().startRemoteView(userId, remoteVideoView);
                    remoteVideoView.setUserId(userId);
                }
            }
            else{
                if(anchorVideoView != null){
                    anchorVideoView.setVisibility(View.VISIBLE);
                    getTrtcCloud().setRemoteViewFillMode(userId, 0);
                    getTrtcCloud().startRemoteView(userId, anchorVideoView);
                    anchorVideoView.setUserId(userId);
                }
            }
        }else{
            // The remote view is stopped before any view is hidden; for the teacher the anchor is
            // set to GONE and, unless the teacher is the local user, the evaluation dialog opens.
            getTrtcCloud().stopRemoteView(userId);
            if (!userId.equals(String.valueOf(getMasterId()))) {
                getPresenter().hideVideoView(userId);
            }else {
                anchorVideoView.setVisibility(View.GONE);
                if (!userId.equals(getUserIdString())){
                    showEvaluationDialog();
                }
            }
        }
    }

    @Override
    public void onTICUserAudioAvailable(String userId, boolean available) {
        // Audio only reveals views, the anchor for the teacher; losing audio changes nothing.
        if (available) {
            if (!userId.equals(String.valueOf(getMasterId()))) {
                FrameLayout videoView = getPresenter().findVideoView(userId);
                if (videoView != null) {
                    videoView.setVisibility(View.VISIBLE);
                }
            }else{
                anchorVideoView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTICUserSubStreamAvailable(String userId, boolean available) {

        if (available) {
            //开启辅路流
            getTrtcCloud().setRemoteViewFillMode(userId, 0);
            if (!userId.equals(String.valueOf(getMasterId()))){
                TXCloudVideoView remoteVideoView = getPresenter().findVideoView(userId);
                if(remoteVideoView != null){
                    remoteVideoView.setUserId(userId);
                    getTrtcCloud().startRemoteSubStreamView(userId, remoteVideoView);
                }
            }else{
                if(anchorVideoView != null){
                    anchorVideoView.setVisibility(View.VISIBLE);
                    anchorVideoView.setUserId(userId);
                    getTrtcCloud().startRemoteSubStreamView(userId, anchorVideoView);
                }
            }
        } else {
            //停止辅路流
            getTrtcCloud().stopRemoteSubStreamView(userId);
            if (!userId.equals(String.valueOf(getMasterId()))){
                getPresenter().hideVideoView(userId);
            }else {
                anchorVideoView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onTICMemberJoin(List<String> userIdList) {
        for (String userId: userIdList){
            // The local user's own id is skipped; only non-teacher joins produce a toast, while a
            // teacher join just reveals the anchor.
            if (!userId.equals(getUserIdString())){
                if (!userId.equals(String.valueOf(getMasterId()))){
                    FrameLayout view = getPresenter().findVideoView(userId);
                    if(view != null){
                        view.setVisibility(View.VISIBLE);
                    }
                    showToast(userId + " join.");
                }else{
                    anchorVideoView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onTICMemberQuit(List<String> userIdList) {
        CommonUtils.joinToBuilder("onTICMemberQuit:",userIdList,"|").append(userIdList.size()).toString();

        // Each quit stops the camera stream and then the sub stream, hiding the presenter view or
        // the anchor after each, then shows a toast; a teacher in the list always ends with the
        // anchor set to GONE.
        for (String userId: userIdList) {
            String id = "";
            if (userId.equals(getUserIdString())){
                id = getUserIdString();
            }else
                id = userId;
            getTrtcCloud().stopRemoteView(id);
            if (!userId.equals(String.valueOf(getMasterId()))){
                getPresenter().hideVideoView(id);
            }else {
                anchorVideoView.setVisibility(View.GONE);
            }

            if (userId.equals(getUserIdString())){
                id = getUserIdString();
            }else
                id = userId;
            getTrtcCloud().stopRemoteSubStreamView(id);
            if (!userId.equals(String.valueOf(getMasterId()))){
                getPresenter().hideVideoView(id);
            }else {
                anchorVideoView.setVisibility(View.GONE);
            }
            showToast(userId + " quit.");
        }
    }

    @Override
    public void setCameraEnabled(boolean enable) {
        if (getTrtcCloud() != null){
            String id = getUserIdString();
            if (enable){
                // A tutor previews into the anchor view, made visible first, when it exists;
                // others preview into the first presenter slot, tagged with their id and returned
                // by bindVideoView.
                if (isTutor){
                    if(anchorVideoView != null){
                        anchorVideoView.setVisibility(View.VISIBLE);
                        getTrtcCloud().startLocalPreview(cameraFront, anchorVideoView);
                    }
                }else{
                    getPresenter().getVideoViewAt(0).setUserId(id);
                    TXCloudVideoView videoView = getPresenter().bindVideoView(id);
                    getTrtcCloud().startLocalPreview(cameraFront, videoView);
                }
            }
            else
                getTrtcCloud().stopLocalPreview();
        }
    }

    @Override
    public void onTICForceOffline() {
        // The anchor view is hidden before the base class handles the forced offline.
        anchorVideoView.setVisibility(View.GONE);
        super.onTICForceOffline();
    }

    @Override
    public boolean isVideoVisible() {
        return true;
    }

    @Override
    public void onRoomEvent(int seatIndex, String userId){

    }

    @Override
    public boolean isBoardMode() {
        return true;
    }

    @Override
    public boolean hasAnchorView() {
        return true;
    }
}
