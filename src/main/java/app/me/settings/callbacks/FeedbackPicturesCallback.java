/*
 * Receives the picture paths chosen in the picker that FeedbackPicturesClickListener opens. It
 * appends them to the feedback activity's picture list and refreshes the adapter so the new images
 * appear.
 */
package app.me.settings.callbacks;

import com.jaltelin.qmore.module.me.activity.setting.FeedBackActivity;

import java.util.List;

import app.photo.picker.StringOrListHandler;

public class FeedbackPicturesCallback extends StringOrListHandler{

    public final FeedbackPicturesClickListener parent;

    public FeedbackPicturesCallback(FeedbackPicturesClickListener feedbackPicturesClickListener){
        parent = feedbackPicturesClickListener;
    }

    @Override
    public void consumeStrings(List<String> list) {
        FeedBackActivity.getPictureList(parent.adapter.activity).addAll(list);
        // The whole adapter is rebound, not only the added range.
        parent.adapter.notifyDataSetChanged();
    }
}
