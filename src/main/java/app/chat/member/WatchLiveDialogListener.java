/*
 * Confirm-dialog handler used while a lesson is still live. OK enters the live room for the
 * adapter's masterId, and cancel does nothing, so playback stays paused.
 */
package app.chat.member;

import app.net.ApiClient;

import app.base.util.ConfirmDialogListener;

public class WatchLiveDialogListener
        implements ConfirmDialogListener
{
    public final LiveAppointmentAdapter adapter;

    public WatchLiveDialogListener(LiveAppointmentAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public void cancelClicked() {}

    @Override
    public void okClicked()
    {
        ApiClient.enterLiveRoom( adapter.context, adapter.masterId, true, false );
    }
}
