package app.live.anchor;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * HTTP callback for the delete-comment request.
 * On success it removes the deleted sub-comment from the replies list
 * and refreshes the adapter.
 */
public class DeleteCommentCallback extends HttpCallback {

    public final DeleteConfirmListener owner;

    public DeleteCommentCallback(DeleteConfirmListener owner, BaseView activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        // Nothing changes locally until the server succeeds. The sub-comment is removed from the
        // shared list by object, then the outer adapter rebinds, rebuilding the child list.
        InsertInfoResultModel model = (InsertInfoResultModel) response;
        DeleteClickListener clickListener = owner.owner;
        clickListener.replies.remove(clickListener.subComment);
        clickListener.adapter.notifyDataSetChanged();
    }

}
