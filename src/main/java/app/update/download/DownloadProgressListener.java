/*
 * Relays download progress into the update dialog's bar and labels and ends the update flow.
 * Finishing and failing both dismiss the dialog and stop the UpdateService. Finishing then opens
 * the APK through a FileProvider URI, while failing shows a toast.
 */
package app.update.download;

import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import app.base.util.ToastUtils;

import com.jaltelin.qmore.R;

import java.io.File;

/**
 * 下载监听器
 *
 */
public class DownloadProgressListener implements DownloadListener {

	public final UpdateDialog dialog;
	public final ProgressBar progressBar;
	public final TextView sizeText;
	public final TextView progressText;

	public DownloadProgressListener(UpdateDialog updateDialog,
									ProgressBar progressBar, TextView sizeText,
									TextView progressText, TextView statusText) {
		dialog = updateDialog;
		this.progressBar = progressBar;
		this.sizeText = sizeText;
		this.progressText = progressText;
	}



	@Override
	public void onProgressChanged(int progress, long completeSize, long totalSize) {
		progressBar.setProgress(progress);
		progressText.setText(progress + "%");
		// Sizes are bytes divided by 1048576: 5242880 of 20971520 shows "5.0M/20.0M".
		sizeText.setText(String.format("%.1fM/%.1fM", completeSize / 1048576f, totalSize / 1048576f));
	}

	/** The APK is written: the dialog closes, the service stops and the installer opens it. */
	@Override
	public void onFinished(String path) {
		dialog.dismiss();
		dialog.service.stopSelf();
		// The authority must match a FileProvider declared as packageName + ".fileprovider" in the
		// manifest, or getUriForFile throws IllegalArgumentException.
		Uri uri = FileProvider.getUriForFile(dialog.service, dialog.service.getPackageName() + ".fileprovider", new File(path));
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, "application/vnd.android.package-archive");
		// NEW_TASK is needed because a Service context starts the activity; the read grant lets
		// the installer open the content URI.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		dialog.service.startActivity(intent);
	}

	@Override
	public void onFailure() {
		dialog.dismiss();
		dialog.service.stopSelf();
		ToastUtils.show(dialog.service, dialog.service.getString(R.string.download_failed));
	}
}
