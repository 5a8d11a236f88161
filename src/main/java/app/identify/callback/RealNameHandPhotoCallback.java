/*
 * Stores the string for the handheld photo in idHandheldUrl and loads it into ivIdHanderPhoto;
 * RealNameFrontUploadListener later uploads that value.
 */
package app.identify.callback;

import app.photo.picker.StringOrListHandler;

import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity;

public class RealNameHandPhotoCallback extends StringOrListHandler {
    public final RealNameIdentifyActivity activity;

    public RealNameHandPhotoCallback(RealNameIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String handUrl) {
        activity.idHandheldUrl = handUrl;
        ImageLoader.loadImage(activity, handUrl, 5, activity.ivIdHanderPhoto);
    }
}
