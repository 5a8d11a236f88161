/*
 * Opens the photo viewer for the PhotoAdapter list on a single click. It sends all URLs as JSON,
 * the tapped index, and the centre of the tapped view on screen as the animation pivot. The viewer
 * is started from the adapter's context, cast to BaseActivity.
 */
package app.teaching.appointment;

import android.content.Intent;
import android.view.View;

import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

public class PhotoViewClickListener extends SafeClickListener {

    public final PhotoAdapter adapter;
    public final int position;

    public PhotoViewClickListener(PhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        Intent intent = new Intent(adapter.context, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        // JsonUtils serialises the whole data list, so the viewer receives every image, not just
        // the tapped one.
        intent.putExtra("urls", JsonUtils.toJson(adapter.getData()));

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // getLocationOnScreen fills location with the view's left and top in screen pixels. The y
        // pivot adds half the measured height, so top 800 and height 200 give 900.
        int width = CommonUtils.centerX(v, 2, location[0]);
        int height = location[1] + v.getMeasuredHeight() / 2;
        intent.putExtra("activity_animation_pivotx", width);
        intent.putExtra("activity_animation_pivoty", height);
        intent.putExtra("activity_animation_enable", true);
        ((BaseActivity) adapter.context).startActivity(intent);
    }
}
