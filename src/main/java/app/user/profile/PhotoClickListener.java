/*
 * Opens the full-screen photo viewer for a tapped album thumbnail. It passes the tapped position,
 * the adapter's image list as JSON, and a screen point for the opening animation, taken from the
 * thumbnail's location.
 */
package app.user.profile;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

public class PhotoClickListener extends SafeClickListener {

    public final AlbumImageAdapter adapter;
    public final int position;

    public PhotoClickListener(
            AlbumImageAdapter adapter,
            int position
    ) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View view) {
        Intent intent = new Intent(adapter.context, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        String json = JsonUtils.toJson(adapter.images);
        intent.putExtra("urls",json);

        // getLocationOnScreen fills x then y of the view's top-left corner, in screen pixels.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int pivotX = CommonUtils.getPivotX(view, 2, location[0]);
        // The vertical pivot is the view's centre: a view at y 400 with measured height 200 gives
        // pivotY 500. The horizontal pivot comes from CommonUtils.getPivotX, given the view, 2 and
        // the x position.
        int pivotY = location[1] + (view.getMeasuredHeight() / 2);
        intent.putExtra("activity_animation_pivotx", pivotX);
        intent.putExtra("activity_animation_pivoty", pivotY);
        intent.putExtra("activity_animation_enable", true);
        adapter.context.startActivity(intent);
    }
}
