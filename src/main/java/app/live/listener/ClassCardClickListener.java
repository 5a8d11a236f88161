/*
 * Starts the user's class-card query from the first-entry classroom dialog. ClassCardCallback4
 * handles the reply and reaches the activity through dialogHost.
 */
package app.live.listener;

import android.view.View;

import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.ui.text.SafeClickListener;
import app.net.ApiClient;

/**
 * 直播课堂弹窗按钮，查询用户课程卡
 */
public class ClassCardClickListener extends SafeClickListener {
    public final FirstEnterClassDialog2 dialogHost;

    public ClassCardClickListener(FirstEnterClassDialog2 dialog) {
        dialogHost = dialog;
    }

    @Override
    public void onSingleClick(View v) {
        // Asks for page 1 with 10 items in the current language, and passes null as the callback's
        // BaseView.
        ApiClient.queryUserClassCards(UserManager.getInstance().getUserToken(),
                CommonUtils.getLanguageCode(), 1, 10, new ClassCardCallback4(this, null)
        );
    }
}
