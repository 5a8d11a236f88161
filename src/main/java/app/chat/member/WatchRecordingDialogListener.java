/*
 * Handles the pay-to-watch recording dialog. Cancel keeps playback paused. OK sends the
 * watch_recording request, and its WatchRecordingResultCallback then has the adapter schedule a
 * resume.
 */
package app.chat.member;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.base.util.ConfirmDialogListener;
import app.base.util.user.UserManager;

public class WatchRecordingDialogListener
        implements ConfirmDialogListener
{
    public final LiveAppointmentAdapter adapter;

    public WatchRecordingDialogListener(LiveAppointmentAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void cancelClicked()
    {
        // Playback was already paused before the dialog appeared; pausing again on cancel keeps
        // the player stopped.
        adapter.pausePlayback();
    }

    @Override
    public void okClicked()
    {
        // The request carries the user token, the account id and the adapter's masterId under the
        // action "watch_recording".
        ApiClient.watchRecording(UserManager.getInstance().getUserToken(), CommonUtils.getAccountId(), adapter.masterId, "watch_recording", new WatchRecordingResultCallback(this, null ) );
    }
}
