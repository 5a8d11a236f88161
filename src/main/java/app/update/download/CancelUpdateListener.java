/*
 * Close-button handler for the update dialog: stops the UpdateService, removes the latest download
 * request from the shared executor when both exist, then dismisses the dialog.
 */
package app.update.download;

import android.view.View;

import app.ui.text.SafeClickListener;

public class CancelUpdateListener extends SafeClickListener {

	public final UpdateDialog dialog;

	public CancelUpdateListener(UpdateDialog updateDialog) {
		dialog = updateDialog;
	}

	@Override
	public void onSingleClick(View v) {
		dialog.service.stopSelf();
		if (null != DownloadManager.instance.request
				&& DownloadManager.instance.executor != null) {
			DownloadManager.instance.executor.remove(
					DownloadManager.instance.request);
		}
		dialog.dismiss();
	}

}
