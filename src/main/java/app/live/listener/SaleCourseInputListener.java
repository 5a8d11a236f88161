/*
 * Receives a string result, a file path, and sets it as the add-course screen's cover image; only
 * the string case is overridden here.
 */
package app.live.listener;

import app.photo.picker.StringOrListHandler;
import com.jaltelin.qmore.module.home.activity.live.AddSaleCourseActivity;

/**
 * 将返回的字符串交给添加在售课程页面
 */
public class SaleCourseInputListener extends StringOrListHandler {
    public final AddSaleCourseActivity activity;

    public SaleCourseInputListener(AddSaleCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(String filePath) {
        activity.setCoverImage(filePath);
    }
}
