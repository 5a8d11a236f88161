/*
 * Progress dialog whose initData finds the layout's bar and labels and wires the close button to
 * CancelUpdateListener. It then starts downloading the APK from UpdateService's URL to its path,
 * reporting to a DownloadProgressListener.
 */
package app.update.download;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.utils.apk.UpdateService;

import app.ui.animation.dialog.CustomDialog;

/**
 * 更新下载进度Dialog
 * 
 */
public class UpdateDialog extends CustomDialog {

	public final UpdateService service;

	public UpdateDialog(UpdateService updateService, Context context) {
		super(context);
		service = updateService;
	}

	@Override
	public void initData() {
		ProgressBar progressBar = (ProgressBar) findView(R.id.dialog_apk_updating_pb);
		TextView sizeText = (TextView) findView(R.id.dialog_apk_updating_tv_size);
		TextView progressText = (TextView) findView(R.id.dialog_apk_updating_tv_progress);
		TextView statusText = (TextView) findView(R.id.dialog_apk_updating_tv_status);
		findView(R.id.dialog_apk_updating_iv_close).setOnClickListener(
				new CancelUpdateListener(this));
		// A max of 100 matches the percent values passed to onProgressChanged.
		progressBar.setMax(100);

		// Each initData call submits a new download and replaces the manager's current request.
		DownloadManager.instance.download(
				UpdateService.getApkUrl(service),
				UpdateService.getApkPath(service),
				new DownloadProgressListener(this, progressBar, sizeText, progressText, statusText));

	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_apk_updating;
	}

}
