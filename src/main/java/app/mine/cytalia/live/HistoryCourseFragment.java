/*
 * Runs the past-appointments list in two modes, chosen on each refresh and load-more by whether
 * cytaLia is null. Without cytaLia, both calls hand historyList to the adapter with setData and
 * close the loading indicator without any request. With cytaLia, both calls request a
 * getUserSchedule page for CommonUtils.getUserId(). AppointmentRefreshCallback or
 * AppointmentLoadMoreCallback then write the page back into historyList and the adapter.
 */
package app.mine.cytalia.live;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import java.util.List;

import app.teaching.appointment.AssistantHistoryAdapter;
import app.base.ui.adapter.BaseMultiItemAdapter;
import app.base.ui.fragment.BaseAdapterFragment;
import app.net.ApiClient;
import app.common.CommonUtils;

/**
 * Past appointments. If cytaLia is set, pages come from getUserSchedule. If not, it shows
 * whatever historyList was assigned directly.
 */
public class HistoryCourseFragment extends BaseAdapterFragment<BaseMultiItemAdapter> {

    public MyCytaLiaModel.MyCytaLiaEntity cytaLia;
    /**
     * Shared with both callbacks, which overwrite it with each page they receive.
     */
    public List<AppointmentinfoBean> historyList;

    public static List getHistoryList(HistoryCourseFragment fragment) {
        return fragment.historyList;
    }

    /**
     * Returns the list it was given, so the assignment can be used inside an expression.
     */
    public static List setHistoryList(HistoryCourseFragment fragment, List historyList) {
        fragment.historyList = historyList;
        return historyList;
    }

    @Override
    public void initData() {
        // 加载数据
        triggerAutoRefresh();
    }

    @Override
    public void doRefresh() {
        if (this.cytaLia == null) {
            // initAdapter is called first because the adapter is used on the next line without a
            // null check.
            this.initAdapter();
            this.adapter.setData(this.historyList);
            this.closeLoading();
        } else {
            if (this.cytaLia != null) {
                // The query uses CommonUtils.getUserId(), not fields of cytaLia. cytaLia
                // only decides whether to fetch.
                ApiClient.getUserSchedule(
                        null,
                        CommonUtils.getUserId(),
                        null,
                        this.getLoadPagerManager().currentPage,
                        this.getLoadPagerManager().pageSize,
                        null,
                        new AppointmentRefreshCallback(this, null));
            }
        }
    }

    @Override
    public void doLoadMore() {
        if (this.cytaLia == null) {
            // Unlike doRefresh, this path does not call initAdapter, so it skips the update when
            // no adapter exists yet.
            if (adapter != null) {
                // setData is used here, not addData, so this path puts historyList back as the
                // adapter's data and appends nothing.
                this.adapter.setData(this.historyList);
            }
            this.closeLoading();
        } else {
            if (this.cytaLia != null) {
                // The request matches doRefresh except for the pager's current page and the
                // AppointmentLoadMoreCallback that receives the result.
                ApiClient.getUserSchedule(
                        null,
                        CommonUtils.getUserId(),
                        null,
                        this.getLoadPagerManager().currentPage,
                        this.getLoadPagerManager().pageSize,
                        null,
                        new AppointmentLoadMoreCallback(this, null));
            }
        }
    }

    @Override
    public BaseMultiItemAdapter createAdapter() {
        AssistantHistoryAdapter assistantHistoryAdapter = new AssistantHistoryAdapter(
                R.layout.item_assistant_history_course_title,
                getContext());
        // The history adapter is set with setUserSide(false) before the base fragment receives it.
        assistantHistoryAdapter.setUserSide(false);
        return assistantHistoryAdapter;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    public void setCytaLia(MyCytaLiaModel.MyCytaLiaEntity cytaLia) {
        this.cytaLia = cytaLia;
    }
}
