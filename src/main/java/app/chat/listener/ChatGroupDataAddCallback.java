/*
 * Handles a follow-up page of ChatGroupActivity's joined-groups list. The rows from the
 * MyMessageJoinGroupModel response are appended to the existing adapter, and an empty page tells
 * the activity that paging has ended.
 */
package app.chat.listener;

import com.jaltelin.qmore.module.im.activity.ChatGroupActivity;
import com.pelvelin.base_lib.model.im.MyMessageJoinGroupModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class ChatGroupDataAddCallback extends HttpCallback {
    public final ChatGroupActivity activity;

    public ChatGroupDataAddCallback(ChatGroupActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        MyMessageJoinGroupModel joinGroupModel = (MyMessageJoinGroupModel) result;
        List<MyMessageJoinGroupModel.MyMessageJoinGroupEntity> data = joinGroupModel.getData();
        // This appends instead of replacing; the adapter is built by ChatGroupDataCallback on the
        // first load.
        if(activity.adapter != null){
            activity.adapter.addData(data);
        }
        // A null or zero-size page calls noMoreData.
        if(data == null || data.size() == 0){
            activity.noMoreData();
        }
    }
}
