/*
 * Receives the string for the ID back side, stores it in the activity's idBackUrl and shows it in
 * ivIdBackPhoto; the upload chain later reads that field as the back file to send.
 */
package app.identify.callback;

import app.photo.picker.StringOrListHandler;

import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity;

/**
 * @描述： 获取反面的URL
 */
public class RealNameBackPhotoCallback extends StringOrListHandler {
    public final RealNameIdentifyActivity activity;

    public RealNameBackPhotoCallback(RealNameIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String backUrl) {
        activity.idBackUrl = backUrl;
        ImageLoader.loadImage(activity, backUrl, 5, activity.ivIdBackPhoto);
    }
}
