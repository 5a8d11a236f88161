/*
 * Handles the reply to the real-name submission sent with an existing identity id: on success it
 * shows a "success" toast, closes loading and finishes the activity, and onComplete also closes
 * loading.
 */
package app.identify.callback;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.IdentifyResultModel;
import app.base.util.ToastUtils;

public class RealNameSubmitCallback extends HttpCallback {

    /**
     * Reached through outer.parent.handler to get the activity that started the upload chain.
     */
    public final RealNameHandUploadListener outer;

    public RealNameSubmitCallback(RealNameHandUploadListener outer, BaseView baseView) {
        super(baseView);
        this.outer = outer;
    }

    @Override
    public void onComplete() {
        outer.parent.handler.activity.closeLoading();
    }

    @Override
    public void onSuccess(Object result) {
        // The cast throws ClassCastException if the result is of another type, before the toast is
        // shown.
        IdentifyResultModel data = (IdentifyResultModel) result;
        ToastUtils.show(outer.parent.handler.activity, "success");
        outer.parent.handler.activity.closeLoading();
        outer.parent.handler.activity.finish();
    }

}
