package app.identify.callback;

import com.jaltelin.qmore.module.me.activity.indentifycenter.SettlePrivateAssistantTeacherActivity;
import app.base.util.FileUploader;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects uploaded service-picture results, then uploads the certificate paths from index 0,
 * handing a fresh list to the final stage.
 */
public class ServiceImageUploadCallback implements FileUploader.OnLoadListener  {
    public final SettleImageUploadCallback settleImageCallback;
    public final List uploadedPicUrls;

    public ServiceImageUploadCallback(SettleImageUploadCallback callback, List list) {
        this.settleImageCallback = callback;
        this.uploadedPicUrls = list;
    }

    @Override
    public void onLoadFinished() {
        ArrayList arrayList = new ArrayList();
        new FileUploader();
        FileUploader.uploadImages(0, SettlePrivateAssistantTeacherActivity.getCertUrls(this.settleImageCallback.uploadCallback.activity), new SettleSubmitUploadCallback(this, arrayList));
    }

    @Override
    public void onItemLoaded(int code, String content) {
        List list = this.uploadedPicUrls;
        if (list != null) {
            list.add(content);
        }
    }

    @Override
    public void onProgress(int progress) {
    }
}
