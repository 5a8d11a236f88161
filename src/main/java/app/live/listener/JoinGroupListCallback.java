/*
 * Handles one page of group members for MenberListActivity: it appends the page to the activity's
 * adapter and hides the loading state when the page comes back short or empty.
 */
package app.live.listener;

import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import java.util.List;

public class JoinGroupListCallback extends HttpCallback {

    public final MenberListActivity activity;

    public JoinGroupListCallback(MenberListActivity activity, BaseView baseView) {
        super(baseView);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        MessageJoinGroupListModel messageGroup = (MessageJoinGroupListModel)result;
        MessageJoinGroupListModel.MessageJoinGroupEntity messageJoinGroupEntity = messageGroup.getData();
        List<MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean> messageEntities = messageJoinGroupEntity.getMessageJoinGroupEntities();
        // When the adapter is not yet set, the page is dropped, but the short-page check below
        // still runs.
        if(activity.adapter != null){
            ((BaseRecyclerAdapter2)activity.adapter).addDataAndNoRefresh(messageEntities);
            BaseRecyclerAdapter2 adapter = (BaseRecyclerAdapter2) activity.adapter;
            // After the no-refresh append, the adapter's own list is passed back to setData, so
            // the appended rows go through setData.
            adapter.setData(adapter.getData());
        }
        // A page smaller than pageSize is treated as the last one: with pageSize 20, a page of 7
        // hides loading and a page of 20 does not; a null list also hides it.
        if(messageEntities == null || messageEntities.size() < activity.getPager().pageSize){
            activity.hideLoading();
        }
    }
}
