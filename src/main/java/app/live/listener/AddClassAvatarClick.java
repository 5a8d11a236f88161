/*
 * Click handler for the add-class form. When the form passes AddClassActivity.checkInput, it shows
 * a loading indicator and uploads the cover image under a generated ".png" file name.
 * ImageUploadCallback carries on from there.
 */
package app.live.listener;

import android.view.View;

import com.jaltelin.qmore.module.home.activity.live.AddClassActivity;

import app.base.util.FileUploader;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

public class AddClassAvatarClick extends SafeClickListener {
    public final AddClassActivity activity;

    public AddClassAvatarClick(AddClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // When the check fails, no loading indicator is shown and no upload starts.
        if (AddClassActivity.checkInput(activity)) {
            activity.showLoading();
            new FileUploader().upload(
                    AddClassActivity.getCoverUrl(activity),
                    CommonUtils.buildFileName(new StringBuilder(),
                            ".png"), new ImageUploadCallback(this));
        }
    }
}
