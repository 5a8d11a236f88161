/*
 * Receives the server reply to a group creation submitted from AddChatGroupSubmitClick. Both
 * outcomes end the loading state through the host's activity. Only success goes on to finish
 * AddChatGroupActivity through ActivityHolder and to post a data-free LiveClassEvent on the
 * default EventBus for any subscribers.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;
import com.pelvelin.base_lib.model.base.JsonResult;
import com.pelvelin.base_lib.model.event.LiveClassEvent;
import com.pelvelin.base_lib.model.home.InsertMessageGroupResultModel;

import org.greenrobot.eventbus.EventBus;

import app.api.HttpCallback;
import app.base.util.activity.ActivityHolder;
import app.ui.BaseView;

/**
 * 创建群组回调
 */
public class CreateGroupCallback extends HttpCallback {
    public final AddChatGroupSubmitClick host;

    public CreateGroupCallback(AddChatGroupSubmitClick host, BaseView baseView) {
        super(baseView);
        this.host = host;
    }

    @Override
    public void onFail(Integer code, String msg) {
        host.activity.closeLoading();
    }

    @Override
    public void onSuccess(Object response) {
        JsonResult data = (InsertMessageGroupResultModel) response;
        InsertMessageGroupResultModel.ResultEntity result = (InsertMessageGroupResultModel.ResultEntity) data.getData();
        host.activity.closeLoading();
        // Finishing is done by class through ActivityHolder rather than through host.activity
        // itself.
        ActivityHolder.instance.finishActivity(AddChatGroupActivity.class);
        EventBus.getDefault().post(new LiveClassEvent());
    }
}
