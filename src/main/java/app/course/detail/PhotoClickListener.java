/*
 * Launches PhotoViewActivity with all of the adapter's URLs as JSON, starting at the clicked
 * position. The opening animation is pivoted on the tapped view's location on screen.
 */
package app.course.detail;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

public class PhotoClickListener extends SafeClickListener {
    public final int position;
    public final ImageAdapter adapter;

    public PhotoClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        Intent i = new Intent(adapter.context, PhotoViewActivity.class);
        i.putExtra("currentPosition", position);
        i.putExtra("urls", JsonUtils.toJson(adapter.getData()));
        int[] point = new int[2];
        v.getLocationOnScreen(point);
        int x = CommonUtils.calcPivot(v, 2, point[0]);
        int y = point[1];
        // The pivot is the vertical centre of the view. For example, a top at 400 px and a height
        // of 300 px give 550.
        int pivotY = y + v.getMeasuredHeight() / 2;
        i.putExtra("activity_animation_pivotx", x);
        i.putExtra("activity_animation_pivoty", pivotY);
        i.putExtra("activity_animation_enable", true);
        adapter.context.startActivity(i);
    }
}
