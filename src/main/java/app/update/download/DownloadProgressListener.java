package app.update.download;

import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下载监听器
 *
 */
public class DownloadProgressListener implements DownloadListener {

	/**
	 * These views are held by reference, and views are only safe to touch on the UI thread.
	 */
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


}
