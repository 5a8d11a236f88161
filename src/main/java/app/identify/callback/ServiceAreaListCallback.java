/*
 * Takes paths from the photo picker and appends them to SettlePrivateAssistantTeacherActivity's
 * certificate URL list, then gives the whole list to the certificate adapter so it shows every
 * pick so far. Single picks and multiple picks follow the same steps. The certificate list filled
 * here is what ServiceImageUploadCallback later uploads.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import app.photo.picker.StringOrListHandler;

import java.util.List;

public class ServiceAreaListCallback extends StringOrListHandler {
    public final SettlePrivateAssistantTeacherActivity activity;

    public ServiceAreaListCallback(SettlePrivateAssistantTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String path) {
        // When the list is null, the path is dropped and no list is created.
        if (SettlePrivateAssistantTeacherActivity.getCertUrls(this.activity) != null) {
            SettlePrivateAssistantTeacherActivity.getCertUrls(this.activity).add(path);
            if (SettlePrivateAssistantTeacherActivity.getCertAdapter(this.activity) != null) {
                // The adapter is given the full list, not only the new path. With two paths stored
                // and one new one, it shows three. When the adapter is null, the path still stays
                // in the list.
                SettlePrivateAssistantTeacherActivity.getCertAdapter(this.activity).setData(SettlePrivateAssistantTeacherActivity.getCertUrls(this.activity));
            }
        }
    }

    @Override
    public void consumeStrings(List<String> list) {
        if (SettlePrivateAssistantTeacherActivity.getCertUrls(this.activity) != null) {
            // No duplicate check is made, so picking the same file twice adds it twice.
            SettlePrivateAssistantTeacherActivity.getCertUrls(this.activity).addAll(list);
            if (SettlePrivateAssistantTeacherActivity.getCertAdapter(this.activity) != null) {
                SettlePrivateAssistantTeacherActivity.getCertAdapter(this.activity).setData(SettlePrivateAssistantTeacherActivity.getCertUrls(this.activity));
            }
        }
    }
}
