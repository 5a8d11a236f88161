/*
 * Opens the photo viewer on the tapped image, passing the adapter's full URL list as JSON and the
 * tapped index as currentPosition. It also passes a pivot point and an enable flag for the opening
 * animation, both based on the clicked view's position on screen.
 */
package app.teacher.privateedu;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;

import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

import app.common.CommonUtils;

public class PhotoClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public PhotoClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        intent.putExtra("urls", JsonUtils.toJson(adapter.getData()));
        // 以被点击图片的中心作为打开动画的中心
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int x = CommonUtils.offsetByMeasuredWidth(view, 2, location[0]);
        int y = location[1];
        // The vertical pivot is the view's top on screen plus half its measured height, e.g. a top
        // of 400 and a height of 200 give 500.
        y = view.getMeasuredHeight() / 2 + y;
        intent.putExtra("activity_animation_pivotx", x);
        intent.putExtra("activity_animation_pivoty", y);
        intent.putExtra("activity_animation_enable", true);
        adapter.context.startActivity(intent);
    }
}
