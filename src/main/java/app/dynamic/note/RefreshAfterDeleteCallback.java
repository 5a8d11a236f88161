/*
 * Runs after a delete request succeeds. It calls the stored action listener's onSucceed, which
 * shows a toast, posts the count event and removes the row, and then closes the popup.
 */
package app.dynamic.note;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class RefreshAfterDeleteCallback extends HttpCallback {

    public final CommentDeleteClickListener parent;

    public RefreshAfterDeleteCallback(CommentDeleteClickListener parent, BaseView baseView) {
        super(baseView);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object response) {
        InsertInfoResultModel result = (InsertInfoResultModel) response;
        // The list is updated before the popup closes.
        parent.replyCallback.onSucceed();
        parent.dialog.dismiss();
    }
}
