/*
 * Handles the first load of ChatGroupActivity's joined-groups list. It asks the activity to build
 * its adapter, replaces the adapter's rows with the response data, and shows the empty state when
 * nothing came back.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.ChatGroupActivity;
import com.pelvelin.base_lib.model.im.MyMessageJoinGroupModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class ChatGroupDataCallback extends HttpCallback {
    public final ChatGroupActivity activity;

    public ChatGroupDataCallback(ChatGroupActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        MyMessageJoinGroupModel joinGroupModel = (MyMessageJoinGroupModel) result;
        List<MyMessageJoinGroupModel.MyMessageJoinGroupEntity> data = joinGroupModel.getData();
        // initAdapter runs before the null check so that the adapter exists for setData here and
        // for later appends by ChatGroupDataAddCallback.
        activity.initAdapter();
        if(activity.adapter != null){
            activity.adapter.setData(data);
        }
        // A null or zero-size first page means the whole list is empty, so the empty state is
        // shown instead of a no-more-data signal.
        if(data == null || data.size() == 0){
            activity.showEmpty();
        }
    }
}
