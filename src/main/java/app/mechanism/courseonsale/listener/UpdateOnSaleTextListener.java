/*
 * Handles the cover picture chosen on the course-on-sale edit screen by passing its path or URL to
 * the activity's static showCover with this activity.
 */
package app.mechanism.courseonsale.listener;

import com.jaltelin.qmore.module.me.activity.mechanism.UpdateMechanismCourseOnSaleActivity;

import app.photo.picker.StringOrListHandler;

public class UpdateOnSaleTextListener extends StringOrListHandler {

    public final UpdateMechanismCourseOnSaleActivity activity;

    public UpdateOnSaleTextListener(UpdateMechanismCourseOnSaleActivity activity) {this.activity = activity;}

    /**
     * @describe 头图回调方法
     */
    @Override
    public void consumeString(String cover) {
        // Only the single-string path is overridden, so a cover arrives as one value, not as a
        // list.
        UpdateMechanismCourseOnSaleActivity.showCover(activity, cover);
    }
}
