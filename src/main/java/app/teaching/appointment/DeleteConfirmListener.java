/*
 * Acts on the confirm dialog opened by DeleteClickListener: confirming sends deleteMasterComment
 * for the held comment, and cancelling leaves everything unchanged.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.base.util.ConfirmDialogListener;
import app.base.util.JsonUtils;
import app.net.ApiClient;

public class DeleteConfirmListener implements ConfirmDialogListener {
    public final DeleteClickListener listener;

    public DeleteConfirmListener(DeleteClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void okClicked() {
        // The comment id is sent as text, and the token is read from the adapter's outer user data
        // at the moment of confirmation.
        String commentID = String.valueOf(listener.comment.getId());
        String userToken = listener.owner.outer.userData.getUserToken();
        // The adapter's context must be a BaseActivity, since it is cast to one here to serve as
        // the callback's view.
        RemoveItemCallback callback = new RemoveItemCallback(this,
                (BaseActivity) listener.owner.context);
        JsonUtils.subscribe(ApiClient.getApiService().deleteMasterComment(commentID, userToken), callback);
    }

    @Override
    public void cancelClicked() {

    }

}
