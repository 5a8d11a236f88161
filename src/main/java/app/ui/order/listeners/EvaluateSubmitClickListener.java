/*
 * Submits the evaluation of a sale course order when the submit button is clicked. It reads the
 * order held by MechanismClassEvaluateActivity and takes the course price entity and master info
 * from the order's map. These go out with the typed text, the star rating and a new nonce. The
 * reply goes to EvaluateCommitCallback, which finishes the screen.
 */
package app.ui.order.listeners;

import android.view.View;

import app.net.ApiClient;
import app.common.CommonUtils;

import com.jaltelin.qmore.module.me.activity.order.MechanismClassEvaluateActivity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;

/**
 * <p>功能：提交评价按钮被点击时触发</p>
 */
public class EvaluateSubmitClickListener implements View.OnClickListener {

    public final MechanismClassEvaluateActivity activity;

    public EvaluateSubmitClickListener(MechanismClassEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A missing order, map or price entity ends the click silently: no request is sent and no
        // message is shown.
        if (MechanismClassEvaluateActivity.getOrder(activity) != null) {
            SaleOnCourseOrderModel.SaleOnCourseOrderEntity.MapBean mapBean = MechanismClassEvaluateActivity.getOrder(activity).getMap();
            if (mapBean != null) {
                MasterSetPriceEntity masterProductEntity = mapBean.getMasterSetPriceEntity();
                UserInfoEntity userInfoEntity = mapBean.getMasterinfo();
                if (masterProductEntity != null) {
                    // Master info is optional. Without it master_id is sent as null; with a user
                    // id of 7 it is sent as "7".
                    String master_id = userInfoEntity != null ? String.valueOf(userInfoEntity.getUser_id()) : null;
                    ApiClient.submitEvaluate(masterProductEntity.getId(),
                            null,
                            MechanismClassEvaluateActivity.getContentEdit(activity).getText().toString(),
                            CommonUtils.generateNonce(),
                            MechanismClassEvaluateActivity.getRatingBar(activity).getRating(),
                            master_id,
                            MechanismClassEvaluateActivity.getOrder(activity).getMechanism_id(),
                            MechanismClassEvaluateActivity.getOrder(activity).getId(),
                            new EvaluateCommitCallback(this, activity));
                }
            }
        }
    }
}
