/*
 * Restarts the recording once the watch-recording insertRecord request succeeds. It reaches the
 * player through the dialog listener, that listener's checker, and the checker's screen.
 */
package app.live.course.detail.callback;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class RestartPlaybackCallback extends HttpCallback {
    public final WatchRecordingDialogListener listener;

    public RestartPlaybackCallback(WatchRecordingDialogListener listener, BaseView view) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        // When the screen has no player, a successful reply changes nothing.
        if (listener.checker.activity.niceVideoPlayer != null) {
            listener.checker.activity.niceVideoPlayer.restart();
        }
    }
}
