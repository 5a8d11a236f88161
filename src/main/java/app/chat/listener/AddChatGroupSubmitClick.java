/*
 * Collects the new chat group's form values from AddChatGroupActivity when its submit control is
 * clicked and sends them to ApiClient.createChatGroup, which reports back to CreateGroupCallback.
 * The form is checked first, and the loading indicator is shown before any value is read.
 */
package app.chat.listener;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;

import app.net.ApiClient;
import app.ui.text.SafeClickListener;

public class AddChatGroupSubmitClick extends SafeClickListener {
    public final AddChatGroupActivity activity;

    public AddChatGroupSubmitClick(AddChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // If checkInput rejects the form, nothing is read or sent and no loading indicator
        // appears.
        if(AddChatGroupActivity.checkInput(activity)){
            activity.showLoading();
            String maxLianMai, groupAvatar, userId, userToken, groupName, category
                    , language, coverUrl, topicKey;
            // Every value starts as an empty string so that a missing view still passes a non-null
            // argument; for example, a null tvMaxLianMai sends maxLianMai as "".
            maxLianMai = groupAvatar = userId = userToken = groupName
                    = category = language = coverUrl = topicKey ="";

            TextView tvMaxLianMai = activity.tvMaxLianMai;
            if(tvMaxLianMai != null){
                maxLianMai = tvMaxLianMai.getText().toString();
            }

            groupAvatar = AddChatGroupActivity.getGroupAvatar(activity);

            userId = String.valueOf(AddChatGroupActivity.getLoginResult(activity).getUserInfoEntity().getUser_id());
            userToken = AddChatGroupActivity.getLoginResult(activity).getUserToken();

            EditText etChatGroupName = activity.etChatGroupName;
            if(etChatGroupName != null){
                groupName = etChatGroupName.getText().toString();
            }

            category = AddChatGroupActivity.getCategory(activity);
            language = AddChatGroupActivity.getLanguage(activity);
            // coverUrl is read only when tvAgeGrade exists; otherwise it is sent as the empty
            // string.
            if(activity.tvAgeGrade != null){
                coverUrl = AddChatGroupActivity.getCoverUrl(activity);
            }

            topicKey = AddChatGroupActivity.getTopicKey(activity);

            ApiClient.createChatGroup(maxLianMai, groupAvatar, userId, userToken, groupName, category, language, coverUrl, topicKey, new CreateGroupCallback(this, activity));
        }
    }
}
