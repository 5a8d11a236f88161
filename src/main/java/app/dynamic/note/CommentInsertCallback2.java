/*
 * Handles a successful comment insert. It passes the posted text to the input listener's callback,
 * which adds the reply to the visible list, and then posts a comment-count event with true.
 */
package app.dynamic.note;

import app.api.HttpCallback;
import app.ui.BaseView;
import org.greenrobot.eventbus.EventBus;

import com.pelvelin.base_lib.model.event.DynamicDetailCommentCountEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class CommentInsertCallback2 extends HttpCallback {

    public final CommentInputListener parent;
    public final String content;

    public CommentInsertCallback2(CommentInputListener parent, BaseView baseView, String content) {
        super(baseView);
        this.parent = parent;
        this.content = content;
    }

    @Override
    public void onSuccess(Object response) {
        // The cast assumes the response is an InsertInfoResultModel; any other type throws
        // ClassCastException before the list is touched.
        InsertInfoResultModel result = (InsertInfoResultModel) response;
        // Show the posted reply locally, then update the comment count
        parent.callback.onFailed(content);
        // Posted only after the local list update. The true value pairs with the false that the
        // delete paths post.
        EventBus.getDefault().post(new DynamicDetailCommentCountEvent(true));
    }
}
