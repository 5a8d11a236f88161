/*
 * Takes the image picked for the group cover as a string and uploads it under a generated .png
 * file name. GroupCoverUploadCallback then receives both the outcome and the original string.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;

import app.base.util.FileUploader;
import app.photo.picker.StringOrListHandler;
import app.common.CommonUtils;

/**
 * 头像上传实现
 */
public class GroupCoverUploader extends StringOrListHandler {
    public final AddChatGroupActivity activity;

    public GroupCoverUploader(AddChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeString(final String result) {
        new FileUploader().upload(result, CommonUtils.buildFileName(new StringBuilder(), ".png"), new GroupCoverUploadCallback(this, result));
    }
}
