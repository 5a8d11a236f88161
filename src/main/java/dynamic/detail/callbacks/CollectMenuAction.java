/*
 * Click handler for a popup menu item on the note detail screen: it closes the popup, then posts a
 * "collect" relation for the current note's id using the stored login token and a default sign,
 * passing itself to AddFriendCallback so the callback can reach the activity.
 */
package dynamic.detail.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import app.net.ApiClient;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;

import app.ui.text.SafeClickListener;

// 收藏朋友圈的事件
public class CollectMenuAction extends SafeClickListener {
    public final DynamicDetailActivity activity;
    public final PopupWindow popupWindow;

    public CollectMenuAction(DynamicDetailActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onSingleClick(View view) {
        // Dismissing first means the popup closes even if building the request below throws.
        popupWindow.dismiss();
        ApiClient.insertRelation(UserManager.getLoginResult().getUserToken(), CommonUtils.buildDefaultSign(),
                DynamicDetailActivity.getNoteUser(activity).getId(), "collect", "User details", null
                , new AddFriendCallback(this, activity));
    }
}
