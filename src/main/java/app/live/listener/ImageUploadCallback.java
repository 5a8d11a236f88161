/*
 * Upload callback that continues the add-class flow. Once the cover image is uploaded, it reads
 * the user id, token, group name, language and age group from the activity. It then asks the
 * server to create an "online" chat group with the returned image URL and hands the reply to
 * CreateGroupCallback. On upload failure it only closes the loading indicator.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.AddClassActivity;

import app.base.util.FileUploader;
import app.net.ApiClient;

public class ImageUploadCallback implements FileUploader.UploadCallback {
    public final AddClassAvatarClick holder;

    public ImageUploadCallback(AddClassAvatarClick holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(String imageUrl) {
        String userId = AddClassActivity.getUserId(holder.activity);
        String userToken = AddClassActivity.getLoginResult(holder.activity).getUserToken();
        String name;
        // A missing name field yields an empty name instead of a NullPointerException.
        if (holder.activity.etChatGroupName != null) {
            name = holder.activity.etChatGroupName.getText().toString();
        } else {
            name = "";
        }
        String language = AddClassActivity.getLanguageCode(holder.activity);
        String ageUrl;
        // The age grade is sent only when the age-grade view exists.
        if (holder.activity.tvAgeGrade != null) {
            ageUrl = AddClassActivity.getAgeGroup(holder.activity);
        } else {
            ageUrl = "";
        }
        ApiClient.createChatGroup(null, imageUrl, userId, userToken, name, "online", language, ageUrl, null, new CreateGroupCallback(this, holder.activity));
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        holder.activity.closeLoading();
    }
}
