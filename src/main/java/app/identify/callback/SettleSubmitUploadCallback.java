/*
 * Last step of the settle upload chain. After the certificate uploads finish, it joins the video,
 * picture and certificate URLs collected by the three upload steps into comma-separated strings.
 * It then submits them, together with the file URL from the first step, either as an update or as
 * a new entry. The static modifyMode flag decides which.
 */
package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import app.base.util.FileUploader;

import java.util.List;

public class SettleSubmitUploadCallback implements FileUploader.OnLoadListener {
    public final ServiceImageUploadCallback serviceImageCallback;
    public final List uploadedCertUrls;

    public SettleSubmitUploadCallback(ServiceImageUploadCallback callback, List list) {
        this.serviceImageCallback = callback;
        this.uploadedCertUrls = list;
    }

    @Override
    public void onLoadFinished() {
        // Join rule: commas go only between items. So ["a","b","c"] becomes "a,b,c", one item
        // gives "a", and an empty or null list gives an empty builder.
        StringBuilder videoUrls = new StringBuilder();
        if (this.serviceImageCallback.settleImageCallback.uploadedVideoUrls != null) {
            // The video URLs are read back through the chain, from the SettleImageUploadCallback
            // this object reaches via serviceImageCallback.
            for (int i = 0; i < this.serviceImageCallback.settleImageCallback.uploadedVideoUrls.size(); i++) {
                videoUrls.append((String) this.serviceImageCallback.settleImageCallback.uploadedVideoUrls.get(i));
                if (!(i == this.serviceImageCallback.settleImageCallback.uploadedVideoUrls.size() - 1)) {
                    videoUrls.append(",");
                }
            }
        }
        // The picture URLs come from the ServiceImageUploadCallback that started this step.
        StringBuilder picUrls = new StringBuilder();
        if (this.serviceImageCallback.uploadedPicUrls != null) {
            for (int i = 0; i < this.serviceImageCallback.uploadedPicUrls.size(); i++) {
                picUrls.append((String) this.serviceImageCallback.uploadedPicUrls.get(i));
                if (!(i == this.serviceImageCallback.uploadedPicUrls.size() - 1)) {
                    picUrls.append(",");
                }
            }
        }
        // The certificate URLs come from this object's own onItemLoaded calls.
        StringBuilder certUrls = new StringBuilder();
        if (this.uploadedCertUrls != null) {
            for (int i = 0; i < this.uploadedCertUrls.size(); i++) {
                certUrls.append((String) this.uploadedCertUrls.get(i));
                if (!(i == this.uploadedCertUrls.size() - 1)) {
                    certUrls.append(",");
                }
            }
        }
        // modifyMode is static on the activity. IdentifyItemClickListener clears it before opening
        // the screen, so a launch from the list screen ends in submitCreateFrom.
        if (SettlePrivateAssistantTeacherActivity.modifyMode) {
            SettleImageUploadCallback imageCallback = this.serviceImageCallback.settleImageCallback;
            // The three joined values are passed as StringBuilder objects, not converted to
            // String.
            SettlePrivateAssistantTeacherActivity.submitUpdate(imageCallback.uploadCallback.activity, videoUrls, picUrls, certUrls, imageCallback.fileUrl);
        } else {
            SettleImageUploadCallback imageCallback = this.serviceImageCallback.settleImageCallback;
            SettlePrivateAssistantTeacherActivity.submitCreateFrom(imageCallback.uploadCallback.activity, videoUrls, picUrls, certUrls, imageCallback.fileUrl);
        }
    }

    @Override
    public void onItemLoaded(int code, String content) {
        // Collects each certificate result as it arrives; these become certUrls.
        List list = this.uploadedCertUrls;
        if (list != null) {
            list.add(content);
        }
    }

    @Override
    public void onProgress(int progress) {
    }

}
