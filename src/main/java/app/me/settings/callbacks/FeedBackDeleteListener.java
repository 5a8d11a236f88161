/*
 * Click handler for a feedback image's delete button. It drops the image path at the position
 * captured when the row was bound, then refreshes the adapter.
 */
package app.me.settings.callbacks;

import android.view.View;

import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.module.me.activity.setting.FeedBackActivity;

public class FeedBackDeleteListener extends SafeClickListener {
    public final int position;
    public final FeedBackImageAdapter adapter;

    public FeedBackDeleteListener(FeedBackImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onSingleClick(View v) {
        // remove(int) shifts every later path down by one. The full refresh then rebinds the rows,
        // and each rebound row gets a new delete listener holding its current index; for example,
        // deleting index 0 from [a, b] leaves b rebound at 0.
        FeedBackActivity.getImagePaths(this.adapter.activity).remove(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
