/*
 * Finishes the shield request sent by ShieldClickListener: on success it shows a success toast
 * using the note adapter's context and posts a DeleteNoteUserEvent with the row position, so
 * subscribers can drop that note.
 */
package app.dynamic.note;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.DeleteNoteUserEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import org.greenrobot.eventbus.EventBus;

public class AddFriendCallback extends HttpCallback {
    public final ShieldClickListener parent;
    public AddFriendCallback(ShieldClickListener parent,BaseView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) result;
        // parent.parent is the NoteMoreClickListener that opened the popup, and its host adapter
        // supplies the context.
        ToastUtils.showSuccessToast(parent.parent.host.context, parent.parent.host.context.getResources().getString(R.string.add_friend_tip_success));
        EventBus.getDefault().post(new DeleteNoteUserEvent(parent.parent.position));

    }
}
