package app.fennenex.assistant;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

import app.base.util.FileUploader;
import app.common.CommonUtils;

public class SettleFormCallback implements FileUploader.OnLoadListener {
    public final SettleAssistantMessageHandler host;
    public boolean failed;

    public SettleFormCallback(SettleAssistantMessageHandler context) {
        this.host = context;
    }

    @Override
    public void onLoadError(int position) {
        CommonUtils.log("'loadError == position = ", position);
        failed = true;
    }

    @Override
    public void onLoadFinished() {
        // A file that failed stops the chain, so nothing is sent without it, and the user is told.
        if (failed) {
            this.host.uploadFailed();
            return;
        }
        // Without existing teacher info a new registration is submitted, otherwise the existing one is updated.
        if (SettleAssistantTeacherActivity.teacherInfo == null) {
            this.host.activity.submitRegistration();
        } else {
            SettleAssistantTeacherActivity.triggerUpdate(this.host.activity);
        }
    }

    @Override
    public void onItemLoaded(int position, String url) {
        if (SettleAssistantTeacherActivity.getRelevantInformationUrls(this.host.activity) != null) {
            SettleAssistantTeacherActivity.getRelevantInformationUrls(this.host.activity).add(url);
        }
    }
}
