/*
 * Opens PhotoViewActivity on the tapped image, passing the image list as JSON and a screen point
 * for the opening animation.
 */
package dynamic.detail.callbacks;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.ui.text.SafeClickListener;

import app.common.CommonUtils;

import com.pelvelin.base_lib.ui.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class PhotoPreviewClickListener extends SafeClickListener {
	public final NoteImageAdapter parent;
	public final int position;

	public PhotoPreviewClickListener(NoteImageAdapter parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onSingleClick(View v) {
		Intent intent = new Intent(parent.context, PhotoViewActivity.class);
		// Index 0 of the adapter data is the "upload" tile, which is dropped from the copy below,
		// so adapter position 3 becomes index 2 in urls.
		intent.putExtra("currentPosition", position - 1);
		List<String> list = parent.getData();
		// A copy keeps the adapter's own list untouched by the removal.
		List<String> copyList = new ArrayList<>();
		copyList.addAll(list);
		copyList.remove(0);
		intent.putExtra("urls", JsonUtils.toJson(copyList));

		int[] location = new int[2];
		v.getLocationOnScreen(location);
		int pivotX = CommonUtils.computePivotX(v, 2, location[0]);
		// Pivot Y is the view's vertical centre on screen, e.g. a top of 400 and a height of 200
		// give 500.
		int pivotY = location[1] + v.getMeasuredHeight() / 2;

		intent.putExtra("activity_animation_pivotx", pivotX);
		intent.putExtra("activity_animation_pivoty", pivotY);
		intent.putExtra("activity_animation_enable", true);
		parent.activity.startActivity(intent);
	}
}
