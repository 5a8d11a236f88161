/*
 * Fills the member list screen from a join-group list reply. It updates the online count, sets the
 * shared static master id from the member total, and rebuilds the adapter before loading the
 * member entries into it. The loading indicator is hidden when the page comes back short.
 */
package app.live.listener;

import androidx.recyclerview.widget.RecyclerView;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.base.adapter.BaseRecyclerAdapter2;

import com.jaltelin.qmore.module.home.activity.live.MenberListActivity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;

import java.util.List;

public class MemberListDataCallback extends HttpCallback {
    public final MenberListActivity activity;

    public MemberListDataCallback(MenberListActivity menberListActivity, BaseView baseView) {
        super(baseView);
        activity = menberListActivity;
    }

    @Override
    public void onSuccess(Object response) {
        MessageJoinGroupListModel model = (MessageJoinGroupListModel) response;

        MessageJoinGroupListModel.MessageJoinGroupEntity entity = model.getData();

        MenberListActivity.updateOnlineCount(activity,entity);

        List<MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean> entities = entity.getMessageJoinGroupEntities();

        // mMasterId is static, so this value is shared by every bean and is set before the adapter
        // receives the entries.
        MessageJoinGroupListModel.MessageJoinGroupEntity.MessageJoinGroupEntitiesBean.mMasterId =  MenberListActivity.getMemberTotal();

        // initAdapter runs before the adapter field is read, and setData is only called when that
        // field is non-null.
        activity.initAdapter();
        RecyclerView.Adapter adapter = activity.adapter;
        if (adapter != null) {
            ((BaseRecyclerAdapter2) adapter).setData(entities);
        }

        // A null list or fewer entries than the pager's page size counts as a short page, e.g.
        // with a page size of 20, 12 entries hide the loading indicator and 20 entries leave it.
        if (entities == null || entities.size()<activity.getPager().pageSize) {
            activity.hideLoading();
        }
    }

}
