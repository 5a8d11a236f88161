/*
 * Opens the mechanism class evaluation screen once the first order in a status reply reaches
 * status 3. It schedules no retry, so any other status or an empty list ends here silently.
 */
package app.order.pay;

import android.content.Intent;

import app.base.util.JsonUtils;
import app.base.util.activity.ActivityHolder;
import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.activity.order.MechanismClassEvaluateActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.QRCodeActivity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

import java.util.List;

public class EvaluateStatusCallback extends HttpCallback {
    public final SaleOnCourseOrderAdapter owner;

    public EvaluateStatusCallback(SaleOnCourseOrderAdapter owner, BaseView view) {
        super(view);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object response) {
        SaleOnCourseOrderModel model = (SaleOnCourseOrderModel) response;
        List<SaleOnCourseOrderModel.SaleOnCourseOrderEntity> data = model.getData();
        if (data != null && data.size() > 0) {
            SaleOnCourseOrderModel.SaleOnCourseOrderEntity entity = data.get(0);
            // The whole entity goes as JSON under the "data" extra, the host gets the result under
            // request code 100, and any QRCodeActivity is finished afterwards.
            if (entity.getStatus() == 3) {
                Intent intent = new Intent(owner.context, MechanismClassEvaluateActivity.class);
                intent.putExtra("data", JsonUtils.toJson(entity));
                owner.host.startActivityForResult(intent, 100);
                ActivityHolder.ActivityJumper.finishActivity(QRCodeActivity.class);
            }
        }
    }
}
