/*
 * Takes the string result of the photo picker, stores it as the class cover URL on the add-class
 * activity and loads that image into the activity's cover ImageView.
 */
package app.live.listener;

import app.base.util.image.ImageLoader;
import app.photo.picker.StringOrListHandler;
import com.jaltelin.qmore.module.home.activity.live.AddClassActivity;

public class GroupCoverCallback extends StringOrListHandler {
    public final AddClassActivity activity;

    public GroupCoverCallback(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String value) {
        AddClassActivity.setCoverUrl(activity, value);
        ImageLoader.loadImage(activity, value, activity.ivGroupCover);
    }
}
