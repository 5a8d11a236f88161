/*
 * Shows the user's mother tongue on the chat settings screen once the user info request succeeds,
 * either as the returned value or, when the app setting asks for language names, as the name
 * JsonUtils looks up for it.
 */
package app.chat.listener;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.AppContext;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.module.im.activity.ChatSettingActivity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.UserInfoModel;

/**
 * 加载语言状态
 */
public class MotherTongueLoadCallback extends HttpCallback {
    public final ChatSettingActivity activity;

    public MotherTongueLoadCallback(ChatSettingActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        UserInfoEntity userInfo = ((UserInfoModel) result).getData();
        // A response without data leaves the label unchanged, and so does a null label view.
        if (userInfo != null) {
            if (activity.tvMotherTonuge != null) {
                String motherTongue = userInfo.getMother_tongue();
                if (AppSettings.getInstance().isLanguageNameShown()) {
                    // With names switched off the value from the response is shown as is.
                    motherTongue = JsonUtils.getLanguageName(AppContext.application , motherTongue);
                }
                activity.tvMotherTonuge.setText(motherTongue);
            }
        }
    }
}
