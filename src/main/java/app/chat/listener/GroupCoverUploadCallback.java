/*
 * Finishes a group cover upload started by GroupCoverUploader. On success the returned server URL
 * is stored as the group avatar, while the cover view shows the originally picked image. Either
 * outcome closes the loading state.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;

import app.base.util.FileUploader;
import app.base.util.image.ImageLoader;

/**
 * 头像上传回调封装
 */
public class GroupCoverUploadCallback implements FileUploader.UploadCallback {
    public final GroupCoverUploader group;
    public final String imageUrl;

    public GroupCoverUploadCallback(GroupCoverUploader group, String imageUrl) {
        this.group = group;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onSuccess(String url) {
        AddChatGroupActivity.setGroupAvatar(group.activity, url);
        group.activity.closeLoading();
        // This shows imageUrl, the picked source, not the uploaded url.
        ImageLoader.display(group.activity, imageUrl, group.activity.ivGroupCover);
    }

    @Override
    public void onError(int code, String message) {
        group.activity.closeLoading();
    }
}
