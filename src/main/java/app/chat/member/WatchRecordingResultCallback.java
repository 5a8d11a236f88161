/*
 * After the watch_recording request succeeds, asks LiveAppointmentAdapter to schedule a playback
 * resume for the adapter that owned the dialog.
 */
package app.chat.member;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class WatchRecordingResultCallback
        extends HttpCallback
{
    public final WatchRecordingDialogListener dialogListener;

    public WatchRecordingResultCallback(WatchRecordingDialogListener dialogListener, BaseView view)
    {
        super(view);
        this.dialogListener = dialogListener;
    }

    @Override
    public void onSuccess(Object result)
    {
        InsertInfoResultModel model= (InsertInfoResultModel) result;
        // scheduleResume is static and is given the adapter explicitly, reached through the dialog
        // listener.
        LiveAppointmentAdapter.scheduleResume(dialogListener.adapter);
    }
}
