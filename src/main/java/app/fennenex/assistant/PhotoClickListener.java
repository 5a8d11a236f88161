/*
 * Opens the full-screen photo viewer for a tapped picture. It passes the picture's position, all
 * picture URLs as JSON, and an animation pivot taken from the tapped view's screen location.
 */
package app.fennenex.assistant;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.common.CommonUtils;

import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

public class PhotoClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public PhotoClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        intent.putExtra("urls", JsonUtils.toJson(adapter.images));
        // getLocationOnScreen fills the x coordinate at index 0 and the y coordinate at index 1.
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = CommonUtils.getAnimationPivot(v, 2, location[0]);
        // The y pivot is the view's vertical centre; for a top of 400 and a height of 200 it is
        // 500.
        int y = location[1] + v.getMeasuredHeight()/2;
        intent.putExtra("activity_animation_pivotx", x);
        intent.putExtra("activity_animation_pivoty", y);
        intent.putExtra("activity_animation_enable", true);
        adapter.activity.startActivity(intent);
    }
}
