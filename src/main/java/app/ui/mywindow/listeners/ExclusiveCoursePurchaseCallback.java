/*
 * Callback for a course purchase request made from the exclusive course detail screen. The
 * BaseView is handed to HttpCallback, and all behavior other than onSuccess comes from there.
 */
package app.ui.mywindow.listeners;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.mywindow.ExclusiveCourseDetailActivity;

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
     * Success only shows the purchase toast on the detail activity.
     */
    @Override
    public void onSuccess(Object response){
        // The activity is passed twice: as the Context for the toast and as the last argument of
        // showToast.
        CommonUtils.showToast(activity, R.string.Purchase_successful, activity);
    }
}
