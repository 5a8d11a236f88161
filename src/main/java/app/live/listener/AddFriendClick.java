/*
 * Click handler that asks the server to add the current user to the whitelist for the class's
 * message group, using "android" as the platform string and an AddFriendCallback for the reply.
 */
package app.live.listener;

import android.view.View;

import app.common.CommonUtils;
import app.ui.text.SafeClickListener;

import com.pelvelin.base_lib.model.home.ClassEntityAttrs;

import app.net.ApiClient;

public class AddFriendClick extends SafeClickListener {
    public final VoiceLiveClassMenuListener presenter;

    public AddFriendClick(VoiceLiveClassMenuListener voiceLiveClassMenuListener) {
        this.presenter = voiceLiveClassMenuListener;
    }
    @Override
    public void onSingleClick(View v) {
        ClassEntityAttrs attrs = presenter.activity.classEntity;
        // Without a class entity or its group id entity the click does nothing and no request is
        // sent.
        if (attrs != null && attrs.findMessageGroupIdEntity != null) {
            // Wraps the single group id in brackets, so id 42 becomes "[42]", which joinWhitelist
            // receives as its group argument.
            StringBuilder groupIdStr = new StringBuilder("[");
            groupIdStr.append(attrs.findMessageGroupIdEntity.getId().intValue());
            groupIdStr.append("]");
            ApiClient.joinWhitelist(CommonUtils.getUserId(),
                    groupIdStr.toString(),
                    "android",
                    new AddFriendCallback(this, null));
        }
    }
}
