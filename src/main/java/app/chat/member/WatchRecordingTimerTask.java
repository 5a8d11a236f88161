/*
 * A Runnable that checks how far the adapter's player has got. Below 30000 of playProgressMs it
 * only reschedules hideControlsTask on AppContext.handler for 3000 later. From 30000 on, an ended
 * lesson starts the recording payment check, while a lesson still running pauses playback and
 * offers to enter the live room.
 */
package app.chat.member;

import app.net.ApiClient;

import app.common.CommonUtils;

import app.base.AppContext;

import com.jaltelin.qmore.R;

public class WatchRecordingTimerTask
		implements Runnable
{
	public final LiveAppointmentAdapter adapter;

	public WatchRecordingTimerTask(LiveAppointmentAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void run()
	{
        if( adapter.playProgressMs < 30000 ) {
            // Removing the task before posting it keeps one pending hide, so repeated runs push
            // the hide back instead of stacking it.
            AppContext.handler.removeCallbacks(adapter.hideControlsTask);
            AppContext.handler.postDelayed(adapter.hideControlsTask, 3000);
            return;
        }

		if( adapter.ended ) {
            // 如果已停播，检查并提示付费回看
			ApiClient.checkRecordingPayment(CommonUtils.getToken(), "watch_recording", String.valueOf(adapter.masterId), new WatchRecordingPaymentCallback(this, null));
		} else {
		    // 如果未停播，则提示进入直播间
            adapter.pausePlayback();
            // The watch_live_tip string has no arguments, and the dialog's enter button leads to
            // WatchLiveDialogListener.
            ApiClient.showConfirmDialog(adapter.context, "", String.format(adapter.context.getResources().getString(R.string.watch_live_tip)),
                    adapter.context.getResources().getString(R.string.cancel), adapter.context.getResources().getString(R.string.enter), new WatchLiveDialogListener(adapter));
        }
	}
}
