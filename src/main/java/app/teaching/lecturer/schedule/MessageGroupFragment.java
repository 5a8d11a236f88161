/*
 * Lists one user's message groups page by page, filtered by a selected item. initData reads the
 * select item and user id from the fragment arguments, then triggers the first refresh. Refresh
 * and load-more both call ApiClient.requestMessageGroups with the user token, the pager's page and
 * size and the user id, passing this fragment as the BaseView. GroupRefreshCallback replaces the
 * adapter's rows and GroupLoadMoreCallback appends to them.
 */
package app.teaching.lecturer.schedule;

import android.os.Bundle;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;
import app.net.ApiClient;
import app.teaching.appointment.CrossBorderGroupAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;

import java.util.ArrayList;
import java.util.List;

public class MessageGroupFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    public String userId;
    /**
     * Starts empty and is the list CrossBorderGroupAdapter is created with.
     */
    public List<MessageGroupEntity> messageGroups = new ArrayList<>();
    public String selectItem;

    @Override
    public void doLoadMore() {
        ApiClient.requestMessageGroups(
                UserManager.getInstance().getUserToken(),
                getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,
                userId,
                new GroupLoadMoreCallback(this, this));
    }

    @Override
    public void doRefresh() {
        ApiClient.requestMessageGroups(
                UserManager.getInstance().getUserToken(),
                getLoadPagerManager().currentPage, getLoadPagerManager().pageSize, userId,
                new GroupRefreshCallback(this, this));
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments, both fields stay null and the request is still sent.
        if (arguments != null) {
            selectItem = arguments.getString("KEY_SELECT_ITEM");
            userId = arguments.getString("user_id");
        }
        triggerAutoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        getSmartRefreshLayout().setBackgroundColor(getResources().getColor(R.color.color_88e6e6e6));
    }

    @Override
    public BaseRecyclerAdapter2<MessageGroupEntity> createAdapter() {
        CrossBorderGroupAdapter messageGroupAdapter = new CrossBorderGroupAdapter(R.layout.fragment_cross_border_chat_group_item2, getContext(), messageGroups);
        // The filter is the selectItem value when the adapter is created; reassigning the field
        // later does not reach the adapter.
        messageGroupAdapter.setFilter(selectItem);
        return messageGroupAdapter;
    }

    @Override
    public int getSpace() {
        return ApiClient.dpToPx(getContext(), 0.0F);
    }

    @Override
    public int getSpanCount() {
        return 1;
    }
}
