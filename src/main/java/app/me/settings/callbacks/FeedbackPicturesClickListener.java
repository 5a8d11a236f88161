/*
 * Opens the picture picker when a view carrying this listener is tapped, and sends the result to a
 * FeedbackPicturesCallback that points back here.
 */
package app.me.settings.callbacks;

import android.view.View;

import app.ui.text.SafeClickListener;
import app.base.util.JsonUtils;

public class FeedbackPicturesClickListener extends SafeClickListener {

    public final FeedBackImageAdapter adapter;

    public FeedbackPicturesClickListener(FeedBackImageAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onSingleClick(View v) {
        // Each click creates a new callback, which reaches the adapter through this listener.
        JsonUtils.selectPictures(adapter.activity, new FeedbackPicturesCallback(this));
    }
}
