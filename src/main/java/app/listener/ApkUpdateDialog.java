/*
 * Dialog announcing a new app version: initViews wires the close icon to DismissClickListener and
 * the update button to UpdateClickListener, both holding this dialog, and initData fills the title
 * and version text, reading strings through the host's application resources.
 */
package app.listener;

import android.content.Context;
import android.widget.TextView;

import app.ui.animation.dialog.CustomDialog;
import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ApkVersion.VersionIterationModel;

public class ApkUpdateDialog extends CustomDialog  {

    /**
     * The callback that created the dialog; UpdateClickListener reaches the application through
     * it.
     */
    public final ApkVersionCallback host;

    public final VersionIterationModel.VersionIterationEntity.NewInfoBean newInfo;

    public ApkUpdateDialog(ApkVersionCallback host, Context context, VersionIterationModel.VersionIterationEntity.NewInfoBean newInfo) {
        super(context);
        this.host = host;
        this.newInfo = newInfo;
    }

    @Override
    public void initViews() {
        findView(R.id.dialog_apk_update_iv_close).setOnClickListener(new DismissClickListener(this));
        findView(R.id.dialog_apk_update_tv_update).setOnClickListener(new UpdateClickListener(this));
    }

    @Override
    public void initData() {
        TextView tvTitle = (TextView) findView(R.id.dialog_apk_update_tv_title);
        TextView tvVersionInfo = (TextView) findView(R.id.dialog_apk_update_tv_versionInfo);
        tvTitle.setText(host.application.getResources().getString(R.string.New_version_found));

        // The text has three parts: the app name line, the newest version line, then the iteration
        // content unchanged; a version of 12 fills the second template with "12".
        String versionInfo = "";
        versionInfo += String.format(host.application.getResources().getString(R.string.app_name_params), host.application.getResources().getString(R.string.application_name)) + "\n";
        versionInfo += String.format(host.application.getResources().getString(R.string.newest_version_params), String.valueOf(newInfo.getVersion())) + "\n";
        versionInfo += newInfo.getIteration_content();
        tvVersionInfo.setText(versionInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_apk_update;
    }

}
