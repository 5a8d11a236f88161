/*
 * A single instance, created in a static initializer, prepares the target file and submits an
 * UpdateDownloadRequest to a cached thread pool.
 */
package app.update.download;

import com.jaltelin.qmore.utils.apk.UpdateDownloadRequest;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class DownloadManager {

	public UpdateDownloadRequest request;
	public static DownloadManager instance;
	public ThreadPoolExecutor executor;

	public DownloadManager() {
		executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
	}

	static {
		instance = new DownloadManager();
	}

	public void download(String url, String path, DownloadListener listener) {
		// For path "/sdcard/app/update.apk" the directory is "/sdcard/app/"; mkdir creates only
		// that last level.
		File fileDir = new File(path.substring(0, path.lastIndexOf("/") + 1));
		if (!fileDir.exists()) {
			fileDir.mkdir();
		}
		File file = new File(path);
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (Exception e) {
			}
		}
		// Each call replaces request, so it refers only to the most recent download.
		request = new UpdateDownloadRequest(url, path, listener);
		executor.submit(request);
	}

}
