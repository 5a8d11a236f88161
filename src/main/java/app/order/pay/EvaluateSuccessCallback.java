/*
 * Handles the reply to a request for a single class's details. When the reply carries at least one
 * appointment, the first one is serialized to JSON and handed, with the order and mechanism ids,
 * to the single-class evaluation screen. That screen is started from MineOrderAdapter2's host
 * fragment with request code 100, and ActivityHolder is then asked to jump to QRCodeActivity.
 */
package app.order.pay;

import android.content.Intent;

import app.ui.BaseView;
import app.base.util.JsonUtils;
import app.base.util.activity.ActivityHolder;

import com.jaltelin.qmore.module.me.activity.cytaLia.QRCodeActivity;
import com.pelvelin.base_lib.model.home.SingleClassModel;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassEvaluateActivity;

import java.util.List;

import app.api.HttpCallback;

public class EvaluateSuccessCallback extends HttpCallback {

    public final MineOrderAdapter2 owner;
    public final String orderId;
    public final String mechanismId;

    public EvaluateSuccessCallback(MineOrderAdapter2 owner, BaseView view, String orderId, String mechanismId) {
        super(view);
        this.owner = owner;
        this.orderId = orderId;
        this.mechanismId = mechanismId;
    }

    @Override
    public void onSuccess(Object response) {
        // response must be a SingleClassModel, or the cast throws ClassCastException.
        SingleClassModel model = (SingleClassModel) response;
        List<AppointmentinfoBean> newData = model.getData();
        // A null or empty list starts nothing; with several entries only index 0 is used.
        if (newData != null && newData.size() > 0) {
            AppointmentinfoBean classBean = newData.get(0);
            Intent intent = new Intent(owner.context, SingleClassEvaluateActivity.class);
            intent.putExtra("key_data", JsonUtils.toJson(classBean));
            intent.putExtra("order_id", orderId);
            intent.putExtra("mechanism_id", mechanismId);
            MineOrderAdapter2.getHostFragment(owner).startActivityForResult(intent, 100);
            ActivityHolder.instance.jump(QRCodeActivity.class);
        }
    }
}
