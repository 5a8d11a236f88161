/*
 * Finishes the create-class request: on success it posts a LiveClassEvent on the default EventBus,
 * hides the loading indicator and finishes the add-class activity; on error or failure it only
 * hides the loading indicator, so the screen stays open.
 */
package app.live.listener;

import app.api.HttpCallback;
import app.base.util.activity.ActivityHolder;
import app.ui.BaseView;
import com.jaltelin.qmore.module.home.activity.live.AddClassActivity;
import com.pelvelin.base_lib.model.event.LiveClassEvent;
import com.pelvelin.base_lib.model.home.InsertMessageGroupResultModel;

public class CreateGroupCallback extends HttpCallback<InsertMessageGroupResultModel> {
    public final ImageUploadCallback host;

    public CreateGroupCallback(ImageUploadCallback host, BaseView baseView) {
        super(baseView);
        this.host = host;
    }

    @Override
    public void onSuccess(InsertMessageGroupResultModel result) {
        org.greenrobot.eventbus.EventBus.getDefault().post(new LiveClassEvent());
        host.holder.activity.closeLoading();
        ActivityHolder.instance.finishActivity(AddClassActivity.class);
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        host.holder.activity.closeLoading();
    }

    @Override
    public void onFail(Integer code, String msg) {
        // Unlike onError, this does not call super, so the base class's failure handling does not
        // run for server-reported failures.
        host.holder.activity.closeLoading();
    }
}
