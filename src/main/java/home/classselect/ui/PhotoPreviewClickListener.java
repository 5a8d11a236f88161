/*
 * Opens PhotoViewActivity for the clicked image. It passes the row's position, all of the
 * adapter's paths as one JSON string, and an animation pivot. The pivot comes from the view's
 * on-screen location, so the preview can grow out of the thumbnail.
 */
package home.classselect.ui;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

import app.common.CommonUtils;

import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

public class PhotoPreviewClickListener extends SafeClickListener {

    public final ImageAdapter adapter;
    public final int position;

    public PhotoPreviewClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        Intent intent = new Intent(adapter.context, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);  // 当前选择的position
        intent.putExtra("urls", JsonUtils.toJson(adapter.getData()));
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int animationPivotX = CommonUtils.getPivotX(v, 2, location[0]);
        // The pivot Y is the view's vertical centre on screen. For example, a view at y = 400 with
        // a measured height of 200 gives 500.
        int animationPivotY = location[1] + (v.getMeasuredHeight()) / 2;
        intent.putExtra("activity_animation_pivotx", animationPivotX);
        intent.putExtra("activity_animation_pivoty", animationPivotY);
        intent.putExtra("activity_animation_enable", true);
        adapter.activity.startActivity(intent);
    }
}
