/* Stand-in for the TIC classroom (Tencent's classroom SDK, not served): the calls and listeners the app uses; TICManagerImpl does the work. */
package com.tencent.qcloud.tim.ticclass.core;

import android.content.Context;

import com.tencent.qcloud.tim.ticclass.core.impl.TICManagerImpl;
import com.tencent.teduboard.TEduBoardController;
import com.tencent.trtc.TRTCCloud;

import java.util.List;

public abstract class TICManager {
    public static final String MODULE_TIC_SDK = "TICSDK";
    public static final int ERR_CLASS_NOT_EXIST = 10015;
    public static final int ERR_CLASS_EXIST = 10021;
    public static final int ERR_NOT_INIT = -1;

    public interface TICCallback<T> {
        void onSuccess(T data);

        void onError(String module, int errCode, String errMsg);
    }

    public interface TICEventListener {
        void onTICUserVideoAvailable(String userId, boolean available);

        void onTICUserSubStreamAvailable(String userId, boolean available);

        void onTICUserAudioAvailable(String userId, boolean available);

        void onTICMemberJoin(List<String> userIds);

        void onTICMemberQuit(List<String> userIds);

        void onTICVideoDisconnect(int errCode, String errMsg);

        void onTICClassroomDestroy();

        void onTICSendOfflineRecordInfo(int code, String desc);

        void editEnable(TICManagerImpl.EditEntity entity);
    }

    public interface TICIMStatusListener {
        void onTICForceOffline();

        void onTICUserSigExpired();
    }

    public static TICManager getInstance() {
        return TICManagerImpl.sharedInstance();
    }

    public abstract int init(Context context, int sdkAppId, String userId, String userSig, boolean boardMode);

    public abstract void unInit();

    public abstract void addEventListener(TICEventListener listener);

    public abstract void removeEventListener(TICEventListener listener);

    public abstract void addIMStatusListener(TICIMStatusListener listener);

    public abstract void removeIMStatusListener(TICIMStatusListener listener);

    public abstract TEduBoardController getBoardController();

    public abstract TRTCCloud getTRTCClound();

    public abstract void createClassroom(String classId, int scene, TICCallback callback);

    public abstract void joinClassroom(TICClassroomOption option, TICCallback callback);

    public abstract void quitClassroom(boolean clearBoard, TICCallback callback);

    public abstract void destroyClassroom(String classId, TICCallback callback);

    /** Whether this member draws on the board and sends what is drawn. */
    public abstract void switchBoardEnable(boolean drawEnable, boolean syncEnable);

    /** Sends the lesson's recording record; a failure comes as onTICSendOfflineRecordInfo. */
    public abstract void sendOfflineRecordInfo();
}
