/*
 * On a successful purchase request, shows the purchase-success string through
 * CommonUtils.showToast. The reply is cast but nothing is read from it.
 */
package c.f.a.a.d.a.cytalia.studycardbuy;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.cytaLia.ChildPager.AssistantStudyCardBuyActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 * 购买成功
 *
 */
public class PurchaseSuccessCallback extends HttpCallback {



    public final AssistantStudyCardBuyActivity activity;

    public PurchaseSuccessCallback(AssistantStudyCardBuyActivity activity, BaseView loading) {
        super(loading);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        // This cast throws ClassCastException if the reply is any other type.
        InsertInfoResultModel result = (InsertInfoResultModel) object;
        app.common.CommonUtils.showToast(activity,R.string.Purchase_successful,activity);
    }
}
