/*
 * Popup menu action that shields the current note's author: it closes the popup, then posts a
 * "shield" relation whose target is the author's user id, not the note id, using the stored token
 * and default sign; ShieldUserCallback handles success.
 */
package dynamic.detail.callbacks;

import android.view.View;
import android.widget.PopupWindow;

import app.net.ApiClient;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;

import app.ui.text.SafeClickListener;

// 屏蔽好友事件
public class ShieldUserMenuAction extends SafeClickListener {
    public final DynamicDetailActivity activity;
    public final PopupWindow popupWindow;

    public ShieldUserMenuAction(DynamicDetailActivity activity, PopupWindow popupWindow) {
        this.activity = activity;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onSingleClick(View view) {
        popupWindow.dismiss();
        // Compared with CollectMenuAction, only the target id, the relation type and the callback
        // differ.
        ApiClient.insertRelation(UserManager.getLoginResult().getUserToken(), CommonUtils.buildDefaultSign(),
                DynamicDetailActivity.getNoteUser(activity).getMap().getUserinfo().getUser_id(), "shield", "User details", null
                , new ShieldUserCallback(this, activity));
    }
}
