package com.jaltelin.qmore.utils.apk;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.base.util.activity.ActivityHolder;
import app.update.download.UpdateDialog;

import java.io.File;

/**
 * Downloads the new version of the app: started with the APK's address, it shows the progress
 * dialog (UpdateDialog) over the current screen, which runs the download into the app's files.
 */
public class UpdateService extends Service {
	public static final String EXTRA_URL = "apk_url";

	public String apkUrl;
	public String apkPath;
	public UpdateDialog dialog;

	public static String getApkUrl(UpdateService service) {
		return service.apkUrl;
	}

	public static String getApkPath(UpdateService service) {
		return service.apkPath;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		apkUrl = intent == null ? null : intent.getStringExtra(EXTRA_URL);
		Activity activity = ActivityHolder.instance.getCurrentActivity();
		if (apkUrl == null || activity == null) {
			stopSelf();
			return START_NOT_STICKY;
		}
		File dir = getExternalFilesDir(null);
		apkPath = new File(dir != null ? dir : getFilesDir(), "download/qmore.apk").getAbsolutePath();
		if (dialog != null) {
			dialog.dismiss();
		}
		dialog = new UpdateDialog(this, activity);
		dialog.cancelOnTouchOutside = false;
		dialog.show();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
