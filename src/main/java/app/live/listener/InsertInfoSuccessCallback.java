/*
 * Shows a "success" toast once the experience-card request sent by InviteConfirmListener succeeds,
 * reaching the activity through that listener, its EnterClassClickListener and the dialog.
 */
package app.live.listener;

import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;

public class InsertInfoSuccessCallback extends HttpCallback {

    public final InviteConfirmListener inviteListener;

    public InsertInfoSuccessCallback(InviteConfirmListener inviteListener, BaseView baseView) {
        // InviteConfirmListener passes null here as the BaseView.
        super(baseView);
        this.inviteListener = inviteListener;
    }

    @Override
    public void onSuccess(Object result) {
        InsertInfoResultModel insertResult = (InsertInfoResultModel)result;
        ToastUtils.show(inviteListener.dialogHost.dialog.activity, "success");
    }
}
