/*
 * Opens the photo viewer for the editable image list. It passes every URL as JSON, the tapped
 * index, and the centre of the tapped view on screen as the pivot for the opening animation.
 */
package app.teaching.appointment;

import android.content.Intent;
import android.view.View;

import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

public class ImagePreviewClickListener extends SafeClickListener {

    public final EditableImageAdapter adapter;
    public final int position;

    public ImagePreviewClickListener(EditableImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        Intent intent = new Intent(adapter.context, PhotoViewActivity.class);
        intent.putExtra("currentPosition", position);
        // The whole current list is sent, so the viewer can page through every image, starting at
        // currentPosition.
        intent.putExtra("urls", JsonUtils.toJson(adapter.getData()));

        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The x pivot comes from centerX, given the view, 2 and the left edge. The y pivot is the
        // top edge plus half the measured height, so top 400 and height 300 give 550.
        int width = CommonUtils.centerX(v, 2, location[0]);
        int height = location[1] + v.getMeasuredHeight() / 2;
        intent.putExtra("activity_animation_pivotx", width);
        intent.putExtra("activity_animation_pivoty", height);
        intent.putExtra("activity_animation_enable", true);
        ((BaseActivity) adapter.context).startActivity(intent);
    }

}
