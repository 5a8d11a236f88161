/*
 * Starts the APK download from the URL ApkVersionCallback stored in QmoreApplication.apkUrl, then
 * closes the update dialog.
 */
package app.listener;

import android.view.View;

import com.jaltelin.qmore.module.mian.QmoreApplication;

public class UpdateClickListener implements View.OnClickListener {

    public final ApkUpdateDialog dialog;

    public UpdateClickListener(ApkUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        QmoreApplication.downloadApkWith(dialog.host.application, QmoreApplication.apkUrl);
        dialog.dismiss();

    }

}
