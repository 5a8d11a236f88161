package home.classselect.ui;

import app.base.util.image.ImageLoader;
import app.photo.picker.StringOrListHandler;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;

import java.util.List;

/**
 * Keeps the picked picture as the class cover and shows it.
 */
public class CoverSelectCallback extends StringOrListHandler {

    public final LiveClassArrangeActivity activity;

    public CoverSelectCallback(LiveClassArrangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String path) {
        LiveClassArrangeActivity.setCoverPath(activity, path);
        ImageLoader.load(activity, path, activity.ivCover);
    }

    @Override
    public void consumeStrings(List<String> paths) {
        if (paths != null && !paths.isEmpty()) {
            consumeString(paths.get(0));
        }
    }
}
