/*
 * Handles a successful cancel request sent by CancelConfirmListener: it shows a cancel-success
 * toast, removes the row at the listener's stored position from its adapter, and posts a
 * LiveClassEvent when that removal empties the list.
 */
package app.teaching.appointment;

import org.greenrobot.eventbus.EventBus;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.event.LiveClassEvent;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.mob.MobSDK;

import app.api.HttpCallback;
import app.base.util.ToastUtils;
import app.ui.BaseView;

public class CancelCallback extends HttpCallback {

    private final CancelConfirmListener owner;

    public CancelCallback(CancelConfirmListener cancelConfirmListener, BaseView baseView) {
        super(baseView);
        owner = cancelConfirmListener;
    }

    @Override
    public void onSuccess(Object source) {
        InsertInfoResultModel result = (InsertInfoResultModel) source;
        //取消成功
        ToastUtils.show(MobSDK.getContext(),owner.context.getResources().getString(R.string.cancel_success));
        // Read before removal, so a size of 1 going to 0 fires the event; a size of 0 fires it
        // too.
        int dataSize = owner.adapter.getData().size();

        owner.adapter.remove(owner.position);
        if (dataSize <= 1){
            EventBus.getDefault().post(new LiveClassEvent());
        }
    }
}
