/*
 * Downloads one url into a file path as a Runnable. It reports through messages to an
 * UpdateHandler built on the main looper with a ListenerDispatcher. run posts STARTED, copies the
 * response body in 8 KB chunks and posts PROGRESS whenever the whole-number percent changes. It
 * then posts FINISHED with the path, or FAILED on any IOException. The dispatcher turns each
 * message back into the matching DownloadListener call. Setting cancelled ends the copy at the
 * next chunk.
 */
package com.jaltelin.qmore.utils.apk;

import android.os.Looper;
import android.os.Message;

import app.update.download.DownloadListener;
import app.update.download.UpdateHandler;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file (the new APK) into its path on a pool thread, and reports start, progress,
 * the end or a failure to its listener on the main thread.
 */
public class UpdateDownloadRequest implements Runnable {
	/**
	 * These codes travel in Message.what. ListenerDispatcher switches on the same four values.
	 */
	public static final int STARTED = 1;
	public static final int PROGRESS = 2;
	public static final int FINISHED = 3;
	public static final int FAILED = 4;

	/** Receives the messages the download thread posts to the main thread. */
	public interface MessageHandler {
		void onMessage(Message message);
	}

	public final String url;
	public final String path;
	public final DownloadListener listener;
	public final UpdateHandler handler;
	/**
	 * This field is volatile so that a value set on another thread is seen by the copy loop. The
	 * loop checks it only after each read.
	 */
	public volatile boolean cancelled;

	public UpdateDownloadRequest(String url, String path, DownloadListener listener) {
		this.url = url;
		this.path = path;
		this.listener = listener;
		// The handler is tied to the main looper, whatever thread run executes on.
		this.handler = new UpdateHandler(new ListenerDispatcher(), Looper.getMainLooper(), this);
	}

	@Override
	public void run() {
		handler.obtainMessage(STARTED).sendToTarget();
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(30000);
			// Any status other than 200 becomes an IOException, so it ends in FAILED just as a
			// network error does.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			// getContentLength gives -1 when the length is unknown. In that case every percent is
			// 0, and only one PROGRESS is posted.
			long total = connection.getContentLength();
			long done = 0;
			// Starting at -1 means the first chunk always posts progress, even at 0 percent.
			int lastPercent = -1;
			try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(path)) {
				byte[] buffer = new byte[8192];
				int read;
				while ((read = in.read(buffer)) != -1) {
					if (cancelled) {
						// Returning here closes both streams and disconnects in finally, but posts
						// neither FINISHED nor FAILED.
						return;
					}
					out.write(buffer, 0, read);
					done += read;
					// done * 100 is computed in long, so large files do not overflow. For example,
					// 4,096,000 of 8,192,000 bytes gives 409,600,000 / 8,192,000 = 50.
					int percent = total > 0 ? (int) (done * 100 / total) : 0;
					if (percent != lastPercent) {
						lastPercent = percent;
						// arg1 carries the percent, and obj carries {done, total}. The dispatcher
						// reads them back in that order.
						handler.obtainMessage(PROGRESS, percent, 0, new long[]{done, total}).sendToTarget();
					}
				}
			}
			// This is reached only after the loop ends at end of stream and both streams have
			// closed.
			handler.obtainMessage(FINISHED, path).sendToTarget();
		} catch (IOException e) {
			// FAILED carries no detail. A path whose directory is missing also lands here, because
			// FileOutputStream throws an IOException.
			handler.obtainMessage(FAILED).sendToTarget();
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	/** Hands each message to the listener's matching call. */
	public class ListenerDispatcher implements MessageHandler {
		@Override
		public void onMessage(Message message) {
			// With no listener, every message is dropped.
			if (listener == null) {
				return;
			}
			switch (message.what) {
				case STARTED:
					listener.onStarted();
					break;
				case PROGRESS:
					// This cast relies on run posting a long[2] with each PROGRESS message.
					long[] sizes = (long[]) message.obj;
					listener.onProgressChanged(message.arg1, sizes[0], sizes[1]);
					break;
				case FINISHED:
					listener.onFinished((String) message.obj);
					break;
				case FAILED:
					listener.onFailure();
					break;
			}
		}
	}
}
