/*
 * Handles the reply to the real-name submission sent with the logged-in user's id; success shows a
 * "success" toast, closes loading and finishes the activity, and onComplete closes loading.
 */
package app.identify.callback;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.IdentifyResultModel;
import app.base.util.ToastUtils;

public class RealNameSubmitCallback2 extends HttpCallback {

    /**
     * Gives access to the activity through outer.parent.handler, the path along the three upload
     * listeners.
     */
    public final RealNameHandUploadListener outer;

    public RealNameSubmitCallback2(RealNameHandUploadListener outer, BaseView baseView) {
        super(baseView);
        this.outer = outer;
    }

    @Override
    public void onComplete() {
        outer.parent.handler.activity.closeLoading();
    }

    @Override
    public void onSuccess(Object result) {
        // A result of any type other than IdentifyResultModel throws ClassCastException here, so
        // the activity is not finished.
        IdentifyResultModel data = (IdentifyResultModel) result;
        ToastUtils.show(outer.parent.handler.activity, "success");
        outer.parent.handler.activity.closeLoading();
        outer.parent.handler.activity.finish();
    }

}
