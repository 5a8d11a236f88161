/*
 * Subscribes the user to the chosen live class when SafeClickListener passes a click through as
 * onSingleClick. With no class selected, it shows a prompt toast and stops. Otherwise it sends the
 * login token, the user id and the class id through ApiClient.addUserClass, and
 * LiveSubscribeSuccessCallback handles the success.
 */
package app.live.subscription;

import android.view.View;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.liveteacher.LiveCourseSubscriptionActivity;

import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.text.SafeClickListener;

/**
 * 直播课程订阅按钮点击监听器
 */
public class LiveSubscribeClickListener extends SafeClickListener {
    public final LiveCourseSubscriptionActivity activity;

    public LiveSubscribeClickListener(LiveCourseSubscriptionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // LiveClassItemClickListener records the selection, so null here means no row has been
        // tapped yet.
        if (LiveCourseSubscriptionActivity.getSelectedClass(activity) == null) {
            CommonUtils.showToast(activity, R.string.Please_choose_your_favorite_teacher, activity);
            return;
        }

        // The listener passes itself in so the success callback can reach the activity.
        ApiClient.addUserClass(
                LiveCourseSubscriptionActivity.getLoginResult(activity).getUserToken(),
                CommonUtils.getUserId(),
                LiveCourseSubscriptionActivity.getSelectedClass(activity).getId(),
                new LiveSubscribeSuccessCallback(this, activity)
        );
    }
}
