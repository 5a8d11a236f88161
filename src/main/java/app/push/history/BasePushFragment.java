/*
 * Shared base for the push-history tabs. It shows a single-column list with no spacing and
 * refreshes automatically when its data is initialised. It asks the presenter for the current
 * user's history of the type the subclass names, and puts each returned page into the adapter.
 */
package app.push.history;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.fragment.BaseListFragment;
import app.common.CommonUtils;
import app.master.home.presenter.PushHistoryPresenter;

import com.pelvelin.base_lib.model.im.ChatFragmentRefreshEvent;
import com.pelvelin.base_lib.model.im.PushHistoryListModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public abstract class BasePushFragment extends BaseListFragment<BaseRecyclerAdapter2, PushHistoryPresenter> {

    @Override
    public PushHistoryPresenter createPresenter() {
        return new PushHistoryPresenter();
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    /**
     * Load-more and refresh send the identical request, and no page number is passed from here.
     */
    @Override
    public void doLoadMore() {
        getPresenter().loadPushHistory(String.valueOf(CommonUtils.getUserId()), getType());
    }

    @Override
    public void doRefresh() {
        getPresenter().loadPushHistory(String.valueOf(CommonUtils.getUserId()), getType());
    }

    @Override
    public void initData() {
        triggerAutoRefresh();
    }

    public abstract String getType();

    /**
     * Page 1 rebuilds the adapter and replaces its contents, while later pages append to it.
     */
    public void displayList(List<PushHistoryListModel.PushHistoryEntity> data) {
        if (getCurrentPage() == 1) {
            initAdapter();
            if (this.adapter != null)
                ((BaseRecyclerAdapter2) this.adapter).setData(data);
        } else {
            if (this.adapter != null)
                ((BaseRecyclerAdapter2) this.adapter).addData(data);
        }

        // A short page ends paging. With a page size of 20, seven items on page 1 end the refresh
        // with no more data, while seven items on page 3 end load-more instead.
        if (data == null || data.size() < getPageSize()) {
            if (getCurrentPage() == 1) {
                this.finishRefreshWithNoMoreData();
            } else {
                this.finishLoadMoreWithNoMoreData();
            }
        }

        // This event is posted after every page, including empty ones.
        EventBus.getDefault().post(new ChatFragmentRefreshEvent(103));
    }
}
