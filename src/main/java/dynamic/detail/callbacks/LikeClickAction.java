/*
 * Runs after the like button's animation ends and posts a "like" relation on the current note with
 * the user's token and id; LikeRequestCallback then re-queries the like state.
 */
package dynamic.detail.callbacks;

import app.net.ApiClient;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;

import app.core.lib.base.animation.callback.AnimCallback;

// 点赞按钮的按事件
public class LikeClickAction extends AnimCallback {
    public final DynamicDetailActivity activity;

    public LikeClickAction(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimEnd() {
        // Sending at animation end means the request follows the visual feedback rather than the
        // tap itself.
        ApiClient.insertRelation(DynamicDetailActivity.getLoginResult(activity).getUserToken(),
                DynamicDetailActivity.getLoginResult(activity).getUserInfoEntity().getUser_id(),
                DynamicDetailActivity.getNoteUser(activity).getId(), "like", "note", null,
                new LikeRequestCallback(this, null));
    }
}
