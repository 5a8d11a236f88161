/*
 * Single-click handler that removes, through the adapter's remove, the image at the position
 * captured when its row was bound.
 */
package app.teaching.appointment;

import android.view.View;

import app.ui.text.SafeClickListener;

public class ImageDeleteClickListener extends SafeClickListener {

    public final int position;
    public final EditableImageAdapter adapter;

    public ImageDeleteClickListener(EditableImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        // Removes by index, not by URL, so it depends on the captured position still matching the
        // list.
        adapter.remove(position);
    }

}
