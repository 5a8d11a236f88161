/*
 * Handles the answer to the recording payment check made by WatchRecordingTimerTask. When payment
 * is needed it pauses playback and shows a confirm dialog with the price filled into the
 * watch_recording_tip text. The user's choice then goes to WatchRecordingDialogListener.
 */
package app.chat.member;

import app.net.ApiClient;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.NeedPaymentModel;

public class WatchRecordingPaymentCallback
        extends HttpCallback
{
    public final WatchRecordingTimerTask owner;

    public WatchRecordingPaymentCallback(WatchRecordingTimerTask owner, BaseView view)
    {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result)
    {
        NeedPaymentModel.NeedPaymentEntity entity = ((NeedPaymentModel)result).getData();
        boolean needsPaymentFlag = entity.isNeedPayment();
        String amount = entity.getPrice();

        // When no payment is needed there is no pause and no dialog, so the recording keeps
        // playing.
        if( ! needsPaymentFlag ) return;

        // Playback is paused before the dialog is shown, so the recording does not keep running
        // behind it.
        owner.adapter.pausePlayback();
        LiveAppointmentAdapter adapter2 = owner.adapter;
        ApiClient.showConfirmDialog(adapter2.context, "", String.format(adapter2.context.getResources().getString(R.string.watch_recording_tip), amount), adapter2.context.getResources().getString(R.string.cancel), adapter2.context.getResources().getString(R.string.sure),
                new WatchRecordingDialogListener(adapter2));
    }
}
