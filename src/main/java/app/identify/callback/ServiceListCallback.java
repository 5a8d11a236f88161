/*
 * Appends paths from the photo picker to SettlePrivateAssistantTeacherActivity's picture URL list
 * and refreshes the picture adapter with the whole list. Both a single pick and a batch end the
 * same way. SettleImageUploadCallback later uploads this picture list.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import app.photo.picker.StringOrListHandler;

import java.util.List;

public class ServiceListCallback extends StringOrListHandler {
    public final SettlePrivateAssistantTeacherActivity activity;

    public ServiceListCallback(SettlePrivateAssistantTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String path) {
        // With a null picture list, nothing is stored and the adapter is not touched.
        if (SettlePrivateAssistantTeacherActivity.getPicUrls(this.activity) != null) {
            SettlePrivateAssistantTeacherActivity.getPicUrls(this.activity).add(path);
            if (SettlePrivateAssistantTeacherActivity.getPicAdapter(this.activity) != null) {
                // The complete list is pushed on each pick. For example, one stored picture plus
                // one new path gives an adapter showing two. A null adapter still leaves the path
                // stored.
                SettlePrivateAssistantTeacherActivity.getPicAdapter(this.activity).setData(SettlePrivateAssistantTeacherActivity.getPicUrls(this.activity));
            }
        }
    }

    @Override
    public void consumeStrings(List<String> list) {
        if (SettlePrivateAssistantTeacherActivity.getPicUrls(this.activity) != null) {
            // A batch is added in picker order, with no filter for repeats.
            SettlePrivateAssistantTeacherActivity.getPicUrls(this.activity).addAll(list);
            if (SettlePrivateAssistantTeacherActivity.getPicAdapter(this.activity) != null) {
                SettlePrivateAssistantTeacherActivity.getPicAdapter(this.activity).setData(SettlePrivateAssistantTeacherActivity.getPicUrls(this.activity));
            }
        }
    }
}
