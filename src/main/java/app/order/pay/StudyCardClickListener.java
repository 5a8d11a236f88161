/*
 * Routes a throttled tap on a course order's study button by study type. Offline courses open a QR
 * code screen and start a refresh, recorded courses open the player with the order, and every
 * other type opens CytaLiaActivity.
 */
package app.order.pay;

import android.view.View;

import com.jaltelin.qmore.module.me.activity.cytaLia.QRCodeActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.RecordingCoursePlayerActivity;
import com.jaltelin.qmore.module.me.activity.cytaLia.CytaLiaActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.ui.animation.ThrottledClickListener;
import app.common.CommonUtils;

/**
 * 学习按钮点击
 *
 */
//type 为mechanism_offline时跳到QRCodeActivity,recording时跳到录播课详情,其他跳转到StudyCenterActivity
public class StudyCardClickListener extends ThrottledClickListener {
    public final SaleOnCourseOrderAdapter owner;
    public final String studyType;
    public final String mechanismId;
    public final SaleOnCourseOrderModel.SaleOnCourseOrderEntity orderEntity;

    public StudyCardClickListener(SaleOnCourseOrderAdapter owner,String studyType,String mechanismId,SaleOnCourseOrderModel.SaleOnCourseOrderEntity orderEntity) {
        this.owner = owner;
        this.studyType=studyType;
        this.mechanismId=mechanismId;
        this.orderEntity=orderEntity;
    }

    /**
     * The recording and default branches cast the adapter's context to BaseActivity, so the
     * adapter must be built with a BaseActivity context.
     */
    @Override
    public void onNoDoubleClick(View v) {
        if ("mechanism_offline".equals(studyType)) {
            // The QR data is the mechanism id appended to the builder CommonUtils.newBuilder returns.
            String data = CommonUtils.newBuilder("mechanceusm==").append(mechanismId).toString();
            // The QR screen is started for a result under request code 100, and the refresh is
            // scheduled right after that launch, keyed by the mechanism id.
            owner.host.startActivityForResult(QRCodeActivity.class, "data", data, 100);
            owner.scheduleRefresh(mechanismId);
        }else if("recording".equals(studyType)){
            ((BaseActivity) owner.context).startActivity(RecordingCoursePlayerActivity.class,new ExtraEntity("data",orderEntity));
        }else{
            ((BaseActivity) owner.context).startActivity(CytaLiaActivity.class);
        }
    }
}
