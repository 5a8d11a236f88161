/*
 * Checks the first appointment record in a status reply and either opens the single-class
 * evaluation screen or asks the adapter to poll again. With DelayedRefresh and
 * MineOrderAdapter2.requestAppointmentInfo it forms a loop: request, this callback, a one-second
 * delayed refresh, then request again, until the status reads 3 or the reply is empty.
 */
package app.order.pay;

import android.content.Intent;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.util.JsonUtils;
import app.base.util.activity.ActivityHolder;

import com.jaltelin.qmore.module.me.activity.cytaLia.QRCodeActivity;
import com.pelvelin.base_lib.model.home.SingleClassModel;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassEvaluateActivity;

import java.util.List;

/**
 * 预约状态请求回调
 */
public class AppointmentStatusCallback extends HttpCallback {
    public final MineOrderAdapter2 adapter;
    public final String orderId;
    public final String mechanismId;

    public AppointmentStatusCallback(MineOrderAdapter2 adapter, BaseView view, String orderId, String mechanismId) {
        super(view);
        this.adapter = adapter;
        this.orderId = orderId;
        this.mechanismId = mechanismId;
    }

    @Override
    public void onSuccess(Object response) {
        SingleClassModel model = (SingleClassModel) response;
        List<AppointmentinfoBean> data = model.getData();
        // A null or empty list ends the polling loop without a retry.
        if (data != null && data.size() > 0) {
            AppointmentinfoBean bean = data.get(0);
            // Status 3 is the only value that leads to evaluation. The bean, order id and
            // mechanism id go as extras, the host fragment gets the result under request code 100,
            // and then any open QRCodeActivity is finished.
            if (3 == bean.getStatus()) {
                Intent intent = new Intent(adapter.mContext, SingleClassEvaluateActivity.class);
                intent.putExtra("key_data", JsonUtils.toJson(bean));
                intent.putExtra("order_id", orderId);
                intent.putExtra("mechanism_id", mechanismId);
                adapter.hostFragment.startActivityForResult(intent, 100);
                ActivityHolder.ActivityJumper.finishActivity(QRCodeActivity.class);
            } else {
                // 状态未更新时延时后重新查询
                adapter.postDelayedRefresh(mechanismId, orderId);
            }
        }
    }
}
