/*
 * Shows the current user's class records from queryStayRecords in a single-column list with no
 * spacing. Refresh and load-more build the same request from CommonUtils.getUserId().
 * ClassRecordRefreshCallback2 puts the result into the adapter with setData, while
 * ClassRecordLoadMoreCallback2 uses addData.
 */
package app.mine.cytalia.live;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;

import app.teaching.appointment.ClassRecordAdapter;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.JsonUtils;
import app.net.ApiClient;
import app.common.CommonUtils;

public class ClassRecordHistoryFragment2 extends BaseAdapterFragment<BaseRecyclerAdapter2<ClassRecordHistoryModel.ClassRecordHistoryEntity>> {

    @Override
    public void initData() {
        // The refresh layout's background is set to the line color before the first automatic
        // refresh starts.
        this.getSmartRefreshLayout().setBackgroundColor(this.getResources().getColor(R.color.line));
        this.triggerAutoRefresh();
    }

    @Override
    public void doLoadMore() {
        Integer user_id = CommonUtils.getUserId();
        ClassRecordLoadMoreCallback2 callback = new ClassRecordLoadMoreCallback2(this, null);
        // queryStayRecords takes only the user id, so no page position is sent with this request.
        JsonUtils.subscribe(ApiClient.getService().queryStayRecords(user_id), callback);
    }

    @Override
    public void doRefresh() {
        Integer user_id = CommonUtils.getUserId();
        ClassRecordRefreshCallback2 callback = new ClassRecordRefreshCallback2(this, null);
        JsonUtils.subscribe(ApiClient.getService().queryStayRecords(user_id), callback);
    }

    @Override
    public BaseRecyclerAdapter2<ClassRecordHistoryModel.ClassRecordHistoryEntity> createAdapter() {
        // Items are bound by ClassRecordAdapter using the item_commenting row layout.
        return new ClassRecordAdapter(R.layout.item_commenting, this.getContext());
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }
}
