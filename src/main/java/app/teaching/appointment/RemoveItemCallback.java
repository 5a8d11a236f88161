/*
 * Removes a deleted sub-comment from the ReplyCommentAdapter's reply list once deleteMasterComment
 * succeeds.
 */
package app.teaching.appointment;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class RemoveItemCallback extends HttpCallback {

    public final DeleteConfirmListener owner;

    public RemoveItemCallback(DeleteConfirmListener owner, BaseView baseView) {
        super(baseView);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object data) {
        InsertInfoResultModel result = (InsertInfoResultModel) data;
        // The comment is found by remove(Object) on the list; if it is no longer there nothing
        // changes, and the full refresh below still runs.
        owner.listener.owner.replyList.remove(owner.listener.comment);
        owner.listener.owner.notifyDataSetChanged();
    }

}
