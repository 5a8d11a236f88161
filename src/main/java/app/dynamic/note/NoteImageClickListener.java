/*
 * Opens a full-screen viewer for a tapped note image, with the transition pivot taken from the
 * tapped view's place on screen. Style 0 launches PlayerActivity with this item's URL alone. Any
 * other style launches PhotoViewActivity with the adapter's whole URL list as JSON and the tapped
 * index.
 */
package app.dynamic.note;

import android.content.Intent;
import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;
import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

public class NoteImageClickListener extends SafeClickListener {
    public final NoteImageAdapter adapter;
    public final String url;
    public final int position;

    public NoteImageClickListener(NoteImageAdapter adapter, String url, int position) {
        this.adapter = adapter;
        this.url = url;
        this.position = position;
    }

    @Override
    public void onSingleClick(View view) {
        if (this.adapter.noteUser.getStyle() == 0) {
            Intent intent = new Intent(this.adapter.context, PlayerActivity.class);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            intent.putExtra("activity_animation_pivotx", CommonUtils.getCenterX(view, 2, location[0]));
            // Pivot y is the view's top on screen plus half its measured height, its vertical
            // centre; pivot x comes from CommonUtils.getCenterX.
            intent.putExtra("activity_animation_pivoty",
                    location[1] + (view.getMeasuredHeight() / 2));
            intent.putExtra("url", this.url);
            intent.putExtra("activity_animation_enable", true);
            this.adapter.context.startActivity(intent);
            // Returning here keeps the photo viewer from also being launched for style 0.
            return;
        }
        Intent intent = new Intent(this.adapter.context, PhotoViewActivity.class);
        // position indexes into the JSON list below, so it must match the order of the adapter's
        // data at click time.
        intent.putExtra("currentPosition", this.position);
        intent.putExtra("urls", JsonUtils.toJson(this.adapter.getData()));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        intent.putExtra("activity_animation_pivotx", CommonUtils.getCenterX(view, 2, location[0]));
        intent.putExtra("activity_animation_pivoty",
                location[1] + (view.getMeasuredHeight() / 2));
        intent.putExtra("activity_animation_enable", true);
        this.adapter.context.startActivity(intent);
    }
}
