/*
 * Receives events from the TEduBoard whiteboard SDK for BaseMutiMediaVideoClassActivity. Many
 * events are only written to TXLog under the tag bc or to CommonUtils debug logs, and several are
 * ignored. A few drive the activity: init sets up the board view, undo and redo status feed
 * canUndo and canRedo, an added images file triggers getFileInfo, and completed history sync shows
 * the menu. The activity is held weakly, and each handler that touches it returns early once the
 * activity has been collected.
 */
package app.live.listener;

import android.util.Log;

import com.jaltelin.qmore.module.home.activity.live.BaseMutiMediaVideoClassActivity;
import com.tencent.rtmp.TXLog;
import com.tencent.teduboard.TEduBoardController;

import java.lang.ref.WeakReference;
import java.util.List;

import app.common.CommonUtils;

public class WhiteboardCallback implements TEduBoardController.TEduBoardCallback {

    /**
     * Log tag for each TXLog.wrietLogMessage call in this class.
     */
    public static final String TAG = "bc";
    /**
     * Weak, so the SDK's hold on this callback does not keep a finished activity in memory. Each
     * handler reads it with get() and checks for null.
     */
    public WeakReference<BaseMutiMediaVideoClassActivity> activityRef;

    public WhiteboardCallback(BaseMutiMediaVideoClassActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onTEBInit() {
        // Board view setup waits for this init event; if the activity is gone, nothing is done.
        BaseMutiMediaVideoClassActivity activity = activityRef.get();
        if (activity == null) return;
        activity.setupBoardView();
    }

    @Override
    public void onTEBAddBoard(List<String> boardIds, String fileId) {
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, "onTEBAddBoard:" + fileId);
    }

    @Override
    public void onTEBDeleteBoard(List<String> boardIds, String fileId) {
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, "onTEBDeleteBoard:" + fileId + "|" + boardIds);
    }

    @Override
    public void onTEBGotoBoard(String boardId, String boardName) {
        // formatLog puts the board name before the id, joined by "|".
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, CommonUtils.formatLog("onTEBGotoBoard:", boardName, "|", boardId));
    }

    @Override
    public void onTEBUndoStatusChanged(boolean status) {
        BaseMutiMediaVideoClassActivity activity = activityRef.get();
        if (activity == null) return;
        // canUndo mirrors the undo availability the SDK reports with each change.
        activity.canUndo = status;
    }

    @Override
    public void onTEBRedoStatusChanged(boolean status) {
        BaseMutiMediaVideoClassActivity activity = activityRef.get();
        if (activity == null) return;
        // canRedo follows the SDK in the same way canUndo does.
        activity.canRedo = status;
    }

    @Override
    public void onTEBImageStatusChanged(String boardId, String elemId, int status) {
        // The ids go into a builder, the integer status is appended after them, and the result is
        // turned into a string for TXLog.
        TXLog.wrietLogMessage(Log.VERBOSE, TAG,
                CommonUtils.buildLog("onTEBImageStatusChanged:", boardId, "|", elemId, "|")
                        .append(status)
                        .toString());
    }

    @Override
    public void onTEBSetBackgroundImage(String uri) {
        CommonUtils.logDebug("onTEBSetBackgroundImage:", uri);
    }

    @Override
    public void onTEBBackgroundH5StatusChanged(String uri, String url, int status) {
        CommonUtils.buildLog("onTEBBackgroundH5StatusChanged:", uri, " url:", uri, " status:").append(status).toString();

    }

    @Override
    public void onTEBSyncData(String data) {

    }

    @Override
    public void onTEBAddTranscodeFile(String uri) {
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, "onTEBAddTranscodeFile:" + uri);
    }

    @Override
    public void onTEBDeleteFile(String fileId) {

    }

    @Override
    public void onTEBAddImageElement(String uri) {
        CommonUtils.logDebug("onTEBAddImageElement:", uri);
    }

    @Override
    public void onTEBAddImagesFile(String uri) {
        // The uri is logged before the activity check, so it is recorded even after the activity
        // is gone.
        CommonUtils.logDebug("onTEBAddImagesFile:", uri);
        BaseMutiMediaVideoClassActivity activity = activityRef.get();
        if (activity == null) return;
        // The file info is requested right after the images file is added. The controller is read
        // from the activity, which must still be alive.
        activity.boardController.getFileInfo(uri);
    }

    @Override
    public void onTEBVideoStatusChanged(String url, int currentTime, float duration, float playbackRate) {
        String status = "onTEBVideoStatusChanged:" + url + " | " + currentTime + "|" + duration;
    }

    @Override
    public void onTEBFileUploadStatus(String path, int status, int errorCode, String errorMsg) {

        // Only the path and status are logged; errorCode and errorMsg are not written.
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, "onTEBFileUploadStatus:" + path + " status:" + status);
    }

    @Override
    public void onTEBFileUploadProgress(String path, int currentBytes, int totalBytes, int uploadSpeed, float percent) {
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, "onTEBFileUploadProgress:" + path + " percent:" + percent);
    }

    @Override
    public void onTEBH5FileStatusChanged(String url, int status) {

    }

    @Override
    public void onTEBSnapshot(String path, int code, String msg) {

    }

    @Override
    public void onTEBGotoStep(int currentStep, int totalStep) {

        // Steps are logged as current|total, for example 2|10 on the second of ten steps.
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, CommonUtils.formatLog("onTEBGotoStep:", currentStep, "|", totalStep));
    }

    @Override
    public void onTEBRefresh() {
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, "onTEBRefresh:");
    }

    @Override
    public void onTEBSwitchFile(String fileId) {

    }

    @Override
    public void onTEBError(int code, String msg) {

        // Errors are only logged at verbose level, with no reaction visible to the user.
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, CommonUtils.formatLog("onTEBError:", code, "|", msg));

    }

    @Override
    public void onTEBWarning(int code, String msg) {
        // Warnings are handled exactly like errors: logged and nothing else.
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, CommonUtils.formatLog("onTEBWarning:", code, "|", msg));
    }

    @Override
    public void onTEBHistroyDataSyncCompleted() {
        BaseMutiMediaVideoClassActivity activity = activityRef.get();
        if (activity == null) return;
        // The menu appears only after history sync completes, so the board's past content is
        // loaded before the user can act on it.
        activity.showMenu();
    }

    @Override
    public void onTEBRectSelected() {
        TXLog.wrietLogMessage(Log.VERBOSE, TAG, "onTEBRectSelected:");
    }

    @Override
    public void onTEBFileTranscodeProgress(String totalPageCount, String finishedPageCount,
                                           String resultURL, TEduBoardController.TEduBoardTranscodeFileResult fileInfo) {


    }

    @Override
    public void onTEBH5PPTStatusChanged(int status, String name, String filename) {

    }
}
