/*
 * Starts feedback submission. Empty content is rejected with a toast. Otherwise it prepares the
 * picture list, shows the uploading state and hands the list to FileUploader, whose
 * FeedbackUploadCallback builds and sends the request when the uploads end.
 */
package app.me.settings.callbacks;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.setting.FeedBackActivity;

import java.util.ArrayList;

import app.base.util.FileUploader;
import app.common.CommonUtils;

public class FeedbackSubmitClickListener implements View.OnClickListener {

    public final FeedBackActivity activity;

    public FeedbackSubmitClickListener(FeedBackActivity feedBackActivity){
        this.activity = feedBackActivity;
    }

    @Override
    public void onClick(View v) {
        //校验内容是否为空
        if(CommonUtils.isEmpty(activity.etFeedBackContent)){
            CommonUtils.showToast(activity, R.string.please_enter_what_feedback, activity);
        }else{
            //上传图片
            FeedBackActivity.getPictureList(activity).remove("upload");
            // A fresh list on each submit keeps URLs from an earlier attempt out of this one.
            // onItemLoaded appends to it.
            FeedBackActivity.setUploadedPictures(activity, new ArrayList<String>());
            activity.showUploading();
            // Uploading starts at index 0 of the picture list.
            FileUploader.upload(0, FeedBackActivity.getPictureList(activity), new FeedbackUploadCallback(this));
        }
    }
}
