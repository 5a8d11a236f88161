/*
 * Opens PlayerActivity for one URL when a view is tapped. It passes a pivot point, derived from
 * the tapped view's screen position, for an opening animation.
 */
package app.fennenex.assistant;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;

import app.common.CommonUtils;

public class VideoPlayClickListener implements View.OnClickListener {
    public final TeacherImageCallback callback;
    public final String url;

    public VideoPlayClickListener(TeacherImageCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        intent = new Intent(callback.activity, PlayerActivity.class);
        //获取View的顶部坐标
        int[] location = new int[2];
        // getLocationOnScreen fills index 0 with x and index 1 with y, in screen coordinates.
        v.getLocationOnScreen(location);
        int pivotX = CommonUtils.calculatePivotX(v, 2, location[0]);
        // The vertical pivot is the view's top edge plus half its measured height. For example, a
        // top of 400 and a height of 120 give 460.
        int pivotY = location[1] + v.getMeasuredHeight() / 2;
        intent.putExtra("url", url);
        intent.putExtra("activity_animation_pivotx", pivotX);
        intent.putExtra("activity_animation_pivoty", pivotY);
        intent.putExtra("activity_animation_enable", true);
        // The activity is started from the callback's context, while the intent was built with the
        // callback's activity.
        callback.context.startActivity(intent);
    }
}
