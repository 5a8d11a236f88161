package app.dynamic.note;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;
import app.net.ApiClient;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * Second step of the like chain. After the like was recorded (or taken back), it asks whether
 * the note is liked now (status 1) and passes the answer to LikeInsertCallback.
 */
public class LikeRequestCallback extends HttpCallback {

    public final LikeAnimationEndAction parent;

    public LikeRequestCallback(LikeAnimationEndAction parent, BaseView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) result;
        Integer targetId = parent.parent.note.getId();
        Integer action = 1;
        ApiClient.queryRelation(parent.parent.host.loginInfo.getUserToken(), CommonUtils.getUserId(parent.parent.host.loginInfo), targetId,"like","note",action , new LikeInsertCallback(this, null));
    }
}
