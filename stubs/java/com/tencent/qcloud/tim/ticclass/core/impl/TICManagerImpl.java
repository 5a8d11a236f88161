/*
 * Stand-in for the TIC classroom (Tencent's classroom SDK, not served). Classrooms live in this
 * process: creating one registers its id, joining enters the TRTC stand-in's room of the same
 * number and starts the whiteboard stand-in, and TRTC's member and video events are handed on to
 * the classroom's listeners. Callbacks answer on the main thread.
 */
package com.tencent.qcloud.tim.ticclass.core.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.tencent.qcloud.tim.ticclass.core.TICClassroomOption;
import com.tencent.qcloud.tim.ticclass.core.TICManager;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TICManagerImpl extends TICManager {
    /** Whether the classroom owner lets this member draw. */
    public static class EditEntity {
        public boolean edit;

        public EditEntity(boolean edit) {
            this.edit = edit;
        }

        public boolean isEdit() {
            return edit;
        }
    }

    static final Set<String> classrooms = new HashSet<>();
    static TICManagerImpl instance;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<TICEventListener> eventListeners = new ArrayList<>();
    /**
     * Stored but never called in this stub, so onTICForceOffline and onTICUserSigExpired never
     * fire, whereas the SDK calls them when IM forces the user offline or the signature expires.
     */
    public final List<TICIMStatusListener> imListeners = new ArrayList<>();
    public Context context;
    public String userId;
    public String userSig;
    public boolean boardMode;
    public String classId;
    public TRTCCloud trtcCloud;
    public TEduBoardController boardController;

    public static synchronized TICManagerImpl sharedInstance() {
        if (instance == null) {
            instance = new TICManagerImpl();
        }
        return instance;
    }

    /**
     * sdkAppId is ignored in this stub, whereas the SDK uses it to set up its IM and TRTC
     * services.
     */
    @Override
    public int init(Context context, int sdkAppId, String userId, String userSig, boolean boardMode) {
        this.context = context;
        this.userId = userId;
        this.userSig = userSig;
        this.boardMode = boardMode;
        trtcCloud = TRTCCloudImpl.sharedInstance(context);
        trtcCloud.setListener(new RoomEvents());
        boardController = new TEduBoardController(context);
        return 0;
    }

    @Override
    public void unInit() {
        if (trtcCloud != null) {
            trtcCloud.setListener(null);
        }
        trtcCloud = null;
        boardController = null;
        context = null;
    }

    @Override
    public void addEventListener(TICEventListener listener) {
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }

    @Override
    public void removeEventListener(TICEventListener listener) {
        eventListeners.remove(listener);
    }

    @Override
    public void addIMStatusListener(TICIMStatusListener listener) {
        if (!imListeners.contains(listener)) {
            imListeners.add(listener);
        }
    }

    @Override
    public void removeIMStatusListener(TICIMStatusListener listener) {
        imListeners.remove(listener);
    }

    @Override
    public TEduBoardController getBoardController() {
        return boardController;
    }

    @Override
    public TRTCCloud getTRTCClound() {
        return trtcCloud;
    }

    void answer(final TICCallback callback, final Object data, final int errCode, final String errMsg) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            @SuppressWarnings("unchecked")
            public void run() {
                if (errCode == 0) {
                    callback.onSuccess(data);
                } else {
                    callback.onError(MODULE_TIC_SDK, errCode, errMsg);
                }
            }
        });
    }

    @Override
    public void createClassroom(String classId, int scene, TICCallback callback) {
        if (context == null) {
            answer(callback, null, ERR_NOT_INIT, "not initialised");
        } else if (!classrooms.add(classId)) {
            answer(callback, null, ERR_CLASS_EXIST, "classroom " + classId + " exists");
        } else {
            answer(callback, classId, 0, null);
        }
    }

    @Override
    public void joinClassroom(TICClassroomOption option, TICCallback callback) {
        if (context == null) {
            answer(callback, null, ERR_NOT_INIT, "not initialised");
            return;
        }
        if (option == null || option.classId == null) {
            answer(callback, null, ERR_CLASS_NOT_EXIST, "classroom does not exist");
            return;
        }
        // A lesson without a board classroom (a plain call) is joined as it is first entered.
        classrooms.add(option.classId);
        classId = option.classId;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = userId;
        params.userSig = userSig;
        try {
            params.roomId = Integer.parseInt(classId);
        } catch (NumberFormatException e) {
            params.roomId = Math.abs(classId.hashCode()) + 1;
        }
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        if (boardMode) {
            boardController.init(option.boardInitPara, option.boardCallback);
        }
        answer(callback, null, 0, null);
    }

    @Override
    public void quitClassroom(boolean clearBoard, TICCallback callback) {
        if (trtcCloud != null) {
            trtcCloud.exitRoom();
        }
        if (clearBoard && boardController != null) {
            boardController.reset();
        }
        classId = null;
        answer(callback, null, 0, null);
    }

    /**
     * Members get no onTICClassroomDestroy here, whereas the SDK tells a classroom's members when
     * it is destroyed.
     */
    @Override
    public void destroyClassroom(String classId, TICCallback callback) {
        if (!classrooms.remove(classId)) {
            answer(callback, null, ERR_CLASS_NOT_EXIST, "classroom " + classId + " does not exist");
            return;
        }
        if (classId.equals(this.classId)) {
            quitClassroom(true, null);
        }
        answer(callback, null, 0, null);
    }

    /** Hands the TRTC room's events on to the classroom listeners. */
    class RoomEvents extends TRTCCloudListener {
        @Override
        public void onError(int errCode, String errMsg, android.os.Bundle extraInfo) {
            for (TICEventListener l : new ArrayList<>(eventListeners)) {
                l.onTICVideoDisconnect(errCode, errMsg);
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String id) {
            for (TICEventListener l : new ArrayList<>(eventListeners)) {
                l.onTICMemberJoin(Collections.singletonList(id));
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String id, int reason) {
            for (TICEventListener l : new ArrayList<>(eventListeners)) {
                l.onTICMemberQuit(Collections.singletonList(id));
            }
        }

        /**
         * Only main video and audio are handed on: TRTC's sub-stream events never reach
         * onTICUserSubStreamAvailable in this stub, whereas the SDK passes them on.
         */
        @Override
        public void onUserVideoAvailable(String id, boolean available) {
            for (TICEventListener l : new ArrayList<>(eventListeners)) {
                l.onTICUserVideoAvailable(id, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String id, boolean available) {
            for (TICEventListener l : new ArrayList<>(eventListeners)) {
                l.onTICUserAudioAvailable(id, available);
            }
        }
    }

    @Override
    public void switchBoardEnable(boolean drawEnable, boolean syncEnable) {
        if (boardController != null) {
            boardController.setDrawEnable(drawEnable);
            boardController.setDataSyncEnable(syncEnable);
        }
    }

    /** There is no recording service: the record is taken as sent (only a failure is reported). */
    @Override
    public void sendOfflineRecordInfo() {
    }
}
