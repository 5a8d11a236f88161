package app.teaching.appointment;

import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.base.util.ConfirmDialogListener;
import app.base.util.JsonUtils;
import app.net.ApiClient;

/**
 * Sends the delete request only when the user confirms. Cancelling leaves the reply in place.
 */
public class DeleteConfirmListener implements ConfirmDialogListener {
    public final DeleteClickListener holder;

    public DeleteConfirmListener(DeleteClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void okClicked() {
        // The API takes the comment id as a string.
        String commentID = String.valueOf(holder.comment.getId());
        String userToken = holder.owner.outer.userData.getUserToken();
        RemoveItemCallback callback = new RemoveItemCallback(DeleteConfirmListener.this,
                (BaseActivity) holder.owner.context);
        JsonUtils.subscribe(ApiClient.getApiService().deleteMasterComment(commentID, userToken), callback);
    }

    @Override
    public void cancelClicked() {

    }

}
