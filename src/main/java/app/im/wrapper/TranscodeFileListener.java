/*
 * Input-dialog callback that wraps a confirmed file URL in a transcode result and hands it to the
 * listener's transcode-file handler.
 */
package app.im.wrapper;

import android.os.SystemClock;

import app.base.util.InputDialogCallback;

import com.tencent.qcloud.tim.ticclass.core.impl.IMoreListener;
import com.tencent.teduboard.TEduBoardController;

public class TranscodeFileListener implements InputDialogCallback {

    public final IMoreListener listener;

    public TranscodeFileListener(BoardSettingsPanel host, IMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public void okClicked(String url) {
        // The result id is the current thread's running time in milliseconds as text, and the
        // other two fields are fixed values passed as given.
        TEduBoardController.TEduBoardTranscodeFileResult res = new TEduBoardController.TEduBoardTranscodeFileResult(
                String.valueOf(SystemClock.currentThreadTimeMillis()), url, 9, "1766x987");
        listener.onTransCodeFile(res);
    }

    @Override
    public void cancelClicked() {

    }
}
