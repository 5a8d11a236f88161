/*
 * Runs after a like insert succeeds. It shows a short toast, then has the adapter update the like
 * state through likeComment, using the icon, count view and entity held by the click listener.
 */
package app.dynamic.note;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.ToastUtils;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class LikeSuccessCallback extends HttpCallback {

    public final CommentLikeClickListener2 parent;

    public LikeSuccessCallback(CommentLikeClickListener2 parent, BaseView baseView) {
        super(baseView);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel model = (InsertInfoResultModel) result;
        ToastUtils.showToast(parent.commentAdapter.context, "操作成功");
        // Called only after the server reports success, so the icon and count change only on
        // success.
        parent.commentAdapter.likeComment(parent.loveIcon, parent.loveCount, parent.entity);
    }
}
