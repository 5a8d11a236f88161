/*
 * Close button of LiveProfitDialog: dismisses it, then asks the anchor activity to show its
 * live-ended dialog.
 */
package app.classroom.ui;

import android.view.View;

import app.live.listener.VideoClassAnchorListener;

import com.jaltelin.qmore.module.home.activity.live.VideoLiveClassAnchorActivity;

public class LiveIncomeCloseListener implements View.OnClickListener {
	public final LiveProfitDialog dialog;

	public LiveIncomeCloseListener(LiveProfitDialog liveProfitDialog) { this.dialog = liveProfitDialog; }

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		MarkerInterface2 callback = dialog.listener;
		if (callback != null) {
			// The listener must be a VideoClassAnchorListener, or the cast throws
			// ClassCastException.
			VideoLiveClassAnchorActivity.showLiveEndedDialog(((VideoClassAnchorListener) callback).activity);
		}
	}
}
