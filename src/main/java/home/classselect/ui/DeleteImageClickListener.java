/*
 * Removes the picture at its bound position from the activity's image path list and redraws the
 * whole adapter. The rebind creates new listeners for each row, so they pick up the shifted
 * positions.
 */
package home.classselect.ui;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.home.activity.classSelect.LiveClassArrangeActivity;

public class DeleteImageClickListener extends SafeClickListener {

    public final ImageAdapter adapter;
    public final int position;

    public DeleteImageClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        LiveClassArrangeActivity.getImagePaths(adapter.activity).remove(position);
        adapter.notifyDataSetChanged();
    }
}
