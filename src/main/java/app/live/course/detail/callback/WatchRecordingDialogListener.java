/*
 * Answers the watch-recording confirm dialog. Cancel releases the live watch manager. OK sends a
 * "watch_recording" record with the user's token and id and the stored course tag, and playback
 * restarts when that request succeeds.
 */
package app.live.course.detail.callback;

import app.net.ApiClient;
import app.common.CommonUtils;
import app.base.util.user.UserManager;
import app.player.LiveWatchManager;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.home.activity.live.courseDetails.LiveCourseDetailActivity;

public class WatchRecordingDialogListener implements ConfirmDialogListener {
    public final PlaybackTimeoutChecker checker;

    public WatchRecordingDialogListener(PlaybackTimeoutChecker checker) {
        this.checker = checker;
    }

    @Override
    public void cancelClicked() {
        LiveWatchManager.getInstance().release();
    }

    @Override
    public void okClicked() {
        // The course tag read here is the course id that CourseDetailSuccessCallback stored when
        // it set up the player. The reply goes to RestartPlaybackCallback, which is built with a
        // null view.
        ApiClient.insertRecord(UserManager.getInstance().getUserToken(), CommonUtils.getUserId(), LiveCourseDetailActivity.getCourseTag(checker.activity), "watch_recording",
                new RestartPlaybackCallback(this, null));
    }
}
