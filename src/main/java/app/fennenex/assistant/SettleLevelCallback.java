/*
 * A file-upload listener for one step of the teacher settle flow. Each uploaded URL is appended to
 * the activity's language URL list, and any item error sets a flag. When the batch ends, a failure
 * is reported through the host. Otherwise the mother-tongue URLs are posted to the activity's
 * handler tagged 303.
 */
package app.fennenex.assistant;

import android.os.Message;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

import app.base.util.FileUploader;
import app.common.CommonUtils;

public class SettleLevelCallback implements FileUploader.OnLoadListener {
    public final SettleAssistantMessageHandler host;
    /**
     * Only onLoadError sets this flag, and nothing in this class clears it, so one error fails the
     * whole batch.
     */
    public boolean failed;

    public SettleLevelCallback(SettleAssistantMessageHandler context) {
        this.host = context;
    }

    @Override
    public void onLoadError(int position) {
        CommonUtils.log("'loadError == position = ", position);
        // The error is only recorded. Other items keep loading, and the outcome is decided in
        // onLoadFinished.
        failed = true;
    }

    @Override
    public void onLoadFinished() {
        // A file that failed stops the chain, so nothing is sent without it, and the user is told.
        if (failed) {
            this.host.uploadFailed();
            return;
        }
        Message message = Message.obtain();
        message.obj = SettleAssistantTeacherActivity.getMotherTongueUrls(this.host.activity);
        // The handler tells the steps apart by arg1: subject sends 302, this class 303 and grade
        // 304.
        message.arg1 = 303;
        // With no handler, the message is dropped and the flow stops here without any message.
        if (SettleAssistantTeacherActivity.getHandler(this.host.activity) != null) {
            SettleAssistantTeacherActivity.getHandler(this.host.activity).sendMessage(message);
        }
    }

    @Override
    public void onItemLoaded(int position, String url) {
        // URLs are added in the order items finish, and only if the list exists.
        if (SettleAssistantTeacherActivity.getLanguageUrlList(this.host.activity) != null) {
            SettleAssistantTeacherActivity.getLanguageUrlList(this.host.activity).add(url);
        }
    }
}
