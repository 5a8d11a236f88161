/*
 * Loads course summaries into a SummaryAdapter. Without cytaLia, refresh shows the local summaries
 * list and load-more only closes the loading indicator. With cytaLia, both call getStudySummary
 * and send the result to SummaryRefreshCallback or SummaryLoadMoreCallback. initData must run
 * before any request, because it sets loginResult, whose user token those requests read.
 */
package app.mine.cytalia.live;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.personal.SummaryEntity;

import java.util.ArrayList;
import java.util.List;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;
import app.net.ApiClient;

/**
 * Course summaries. They come from getStudySummary when cytaLia is set, and from the local
 * summaries list otherwise.
 */
public class SummaryFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    public MyCytaLiaModel.MyCytaLiaEntity cytaLia;
    /**
     * Set in initData from UserManager. getUserToken is then called on it without a null check.
     */
    public LoginResultEntity loginResult;
    /**
     * Starts as an empty list. It is given to the adapter when the adapter is created, and given
     * again to setData on a refresh without cytaLia.
     */
    public List<SummaryEntity> summaries = new ArrayList<>();

    @Override
    public void initData() {
        // loginResult is assigned before triggerAutoRefresh because the requests sent on refresh
        // read its user token.
        loginResult = UserManager.getLoginResult();
        triggerAutoRefresh();
    }

    @Override
    public void doRefresh() {
        if (cytaLia == null) {
            // initAdapter is called first because the adapter is used on the next line without a
            // null check.
            initAdapter();
            adapter.setData(summaries);
            closeLoading();
        } else {
            if (cytaLia != null) {
                // Type and user id come from cytaLia, the token from loginResult, and page
                // values from the pager.
                ApiClient.getStudySummary(
                        getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,
                        loginResult.getUserToken(),
                        cytaLia.getType(),
                        3,
                        cytaLia.getUser_id(),
                        new SummaryRefreshCallback(this, this));
            }
        }
    }

    @Override
    public void doLoadMore() {
        if (cytaLia == null) {
            // Without cytaLia there is no further page to fetch, so load-more only closes the
            // loading indicator.
            closeLoading();
        } else {
            if (cytaLia != null) {
                // The request matches doRefresh except for the pager's current page and the
                // SummaryLoadMoreCallback that receives the result.
                ApiClient.getStudySummary(
                        getLoadPagerManager().currentPage, getLoadPagerManager().pageSize,
                        loginResult.getUserToken(),
                        cytaLia.getType(),
                        3,
                        cytaLia.getUser_id(),
                        new SummaryLoadMoreCallback(this, this));
            }
        }
    }

    @Override
    public BaseRecyclerAdapter2<SummaryEntity> createAdapter() {
        return new SummaryAdapter(this, R.layout.item_personal_mine_course_summary, getContext(), summaries);
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        // Summary rows are spaced 20 apart, while the other list fragments in this package use 0.
        return 20;
    }

    public void setCytaLia(MyCytaLiaModel.MyCytaLiaEntity cytaLia) {
        this.cytaLia = cytaLia;
    }
}
