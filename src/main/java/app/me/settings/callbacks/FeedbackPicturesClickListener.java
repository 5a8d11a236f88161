package app.me.settings.callbacks;

import android.view.View;

import app.ui.text.SafeClickListener;
import app.base.util.JsonUtils;

public class FeedbackPicturesClickListener extends SafeClickListener {

    public final FeedBackImageAdapter holder;

    public FeedbackPicturesClickListener(FeedBackImageAdapter holder){
        this.holder = holder;
    }

    /**
     * Opens the picture picker for the adapter's activity. The picked images arrive in
     * FeedbackPicturesCallback.
     */
    @Override
    public void onSingleClick(View v) {
        JsonUtils.selectPictures(holder.activity, new FeedbackPicturesCallback(this));
    }
}
