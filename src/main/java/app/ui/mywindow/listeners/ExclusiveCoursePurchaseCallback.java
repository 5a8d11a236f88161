package app.ui.mywindow.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

/**
 * <p>功能：购买回调</p>
 */
public class ExclusiveCoursePurchaseCallback extends HttpCallback {

    public final ExclusiveCourseDetailActivity activity;

    public ExclusiveCoursePurchaseCallback(ExclusiveCourseDetailActivity activity, BaseView view) {
        super(view);
        this.activity = activity;
    }

    /**
     * The cast throws ClassCastException if the response has another type. Otherwise success only
     * shows the purchase toast on the detail activity.
     */
    @Override
    public void onSuccess(Object response){
        InsertInfoResultModel resultModel = (InsertInfoResultModel) response;
        CommonUtils.showToast(activity, R.string.Purchase_successful, activity);
    }
}
