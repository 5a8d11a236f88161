/*
 * Stores the string for the ID front side in idFrontUrl and loads it into ivIdFroPhoto; the chain
 * started with RealNameIdUploadListener replaces that field with the uploaded URL.
 */
package app.identify.callback;

import app.photo.picker.StringOrListHandler;

import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.module.me.activity.indentifycenter.RealNameIdentifyActivity;

/**
 * @描述： 获取正面的URL
 */
public class RealNameFrontPhotoCallback extends StringOrListHandler {
    public final RealNameIdentifyActivity activity;

    public RealNameFrontPhotoCallback(RealNameIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String frontUrl) {
        activity.idFrontUrl = frontUrl;
        ImageLoader.loadImage(activity, frontUrl, 5, activity.ivIdFroPhoto);
    }
}
