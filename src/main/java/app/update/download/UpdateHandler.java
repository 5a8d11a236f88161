/*
 * Handler bound to the given Looper that forwards every message it handles to an
 * UpdateDownloadRequest.MessageHandler, so messages are processed on that looper's thread.
 */
package app.update.download;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.jaltelin.qmore.utils.apk.UpdateDownloadRequest;

public class UpdateHandler extends Handler {

	public final UpdateDownloadRequest.MessageHandler listener;

	public UpdateHandler(UpdateDownloadRequest.MessageHandler listener, Looper looper,
						 UpdateDownloadRequest request) {
		super(looper);
		this.listener = listener;
	}

	@Override
	public void handleMessage(Message message) {
		listener.onMessage(message);
	}

}
