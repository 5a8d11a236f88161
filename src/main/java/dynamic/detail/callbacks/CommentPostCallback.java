/*
 * On a successful comment post it publishes two EventBus events: one telling subscribers the
 * comment count went up (flag true) and one asking them to reload the comment list.
 */
package dynamic.detail.callbacks;

import com.pelvelin.base_lib.model.event.DynamicDetailCommentCountEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.RefreshDynamicDetailCommentListEvent;

import app.api.HttpCallback;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

// 发表评论接口回调
public class CommentPostCallback extends HttpCallback {
    public CommentPostCallback(CommentDialogListener commentListener, BaseView baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(Object response) {
        // The cast requires an InsertInfoResultModel; another type throws ClassCastException
        // before either event is posted.
        InsertInfoResultModel insertInfoResultModel = (InsertInfoResultModel) response;
        EventBus.getDefault().post(new DynamicDetailCommentCountEvent(true));
        EventBus.getDefault().post(new RefreshDynamicDetailCommentListEvent());
    }
}
