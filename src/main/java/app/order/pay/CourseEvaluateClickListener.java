/*
 * Handles a throttled tap on a sale-on-course order's evaluate button. If the order already has a
 * comment, it shows that comment through the adapter; otherwise it opens the class evaluation
 * screen with the order serialized to JSON.
 */
package app.order.pay;

import android.content.Intent;
import android.view.View;

import app.base.util.JsonUtils;
import app.base.util.activity.ActivityHolder;
import app.ui.animation.ThrottledClickListener;

import com.jaltelin.qmore.module.me.activity.order.MechanismClassEvaluateActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.QRCodeActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

/**
 * 评价点击
 *
 */
public class CourseEvaluateClickListener extends ThrottledClickListener {
    public final SaleOnCourseOrderAdapter owner;
    public final SaleOnCourseOrderModel.SaleOnCourseOrderEntity.MapBean map;
    public final String appointmentId;
    public final SaleOnCourseOrderModel.SaleOnCourseOrderEntity orderEntity;

    public CourseEvaluateClickListener(SaleOnCourseOrderAdapter owner, SaleOnCourseOrderModel.SaleOnCourseOrderEntity.MapBean map, String appointmentId,SaleOnCourseOrderModel.SaleOnCourseOrderEntity orderEntity) {
        this.owner = owner;
        this.map=map;
        this.appointmentId =appointmentId;
        this.orderEntity=orderEntity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // With no map bean the tap does nothing.
        if (null != map) {
            if (map.getIsComment()) {
                //查看课程评价
                MasterSetPriceEntity priceEntity = map.getMasterSetPriceEntity();
                // Without a price entity there is no id to look the comment up by, so the tap is
                // ignored.
                if (null != priceEntity) {
                    owner.openComment(priceEntity.getId(), appointmentId);
                }
            } else {
                //评论
                Intent intent = new Intent(owner.context, MechanismClassEvaluateActivity.class);
                intent.putExtra("data", JsonUtils.toJson(orderEntity));
                // Request code 100 sends the result back to the adapter's host, and any open
                // QRCodeActivity is finished after the launch.
                owner.host.startActivityForResult(intent, 100);
                ActivityHolder.ActivityJumper.finishActivity(QRCodeActivity.class);
            }
        }
    }
}
