/*
 * Middle step of the like flow: once the like request succeeds it queries the like relation for
 * the same note with the stored login token and a sign built from it, handing the result to
 * LikeCountCallback, which decides liked versus unliked.
 */
package dynamic.detail.callbacks;

import app.net.ApiClient;

import com.jaltelin.qmore.module.dynamic.activity.DynamicDetailActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.ui.BaseView;

// 点赞回调接口
public class LikeRequestCallback extends HttpCallback {
    /**
     * Link back to the click action; LikeCountCallback reaches the activity through
     * likeAction.activity.
     */
    public final LikeClickAction likeAction;

    public LikeRequestCallback(LikeClickAction likeAction, BaseView baseView) {
        super(baseView);
        this.likeAction = likeAction;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel result = (InsertInfoResultModel) response;
        // Reads UserManager here, whereas LikeClickAction reads the activity's login result.
        LoginResultEntity loginResultEntity = UserManager.getLoginResult();
        ApiClient.queryRelation(loginResultEntity.getUserToken(), CommonUtils.buildSign(loginResultEntity),
                DynamicDetailActivity.getNoteUser(likeAction.activity).getId(), "like", "note", 1, new LikeCountCallback(this, null));
    }
}
