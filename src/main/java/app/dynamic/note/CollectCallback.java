/*
 * Completes the collect request started by CollectClickListener: on success it shows a toast in
 * the note adapter's context, reaching that context through the listener's NoteMoreClickListener
 * parent.
 */
package app.dynamic.note;

import app.api.HttpCallback;
import app.common.CommonUtils;
import app.ui.BaseView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

public class CollectCallback extends HttpCallback {
    public final CollectClickListener parent;
    public CollectCallback(CollectClickListener parent, BaseView view) {
        super(view);
        this.parent = parent;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel resultModel = (InsertInfoResultModel) result;
        CommonUtils.showToast(parent.parent.host.context, R.string.add_friend_tip_success,parent.parent.host.context);
    }
}
