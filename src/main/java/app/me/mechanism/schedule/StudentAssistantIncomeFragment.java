package app.me.mechanism.schedule;

import app.base.util.manager.PageInfo;
import app.base.util.user.UserManager;
import app.net.ApiClient;

/**
 * The mechanism income tab of its student assistants' classes: the same paged earnings list as
 * the private tab (IncomeFragment), between the start_time and end_time arguments, for the
 * "student_assistant" master type.
 */
public class StudentAssistantIncomeFragment extends IncomeFragment {

    public static final String MASTER_TYPE = "student_assistant";

    @Override
    public void doRefresh() {
        PageInfo pager = getLoadPagerManager();
        if (pager == null) {
            return;
        }
        ApiClient.getIncomeList(pager.currentPage, pager.pageSize, UserManager.getInstance().getUserToken(), startTime, endTime,
                null, serverTime, mechanismId, MASTER_TYPE, new IncomeRefreshCallback(this, null, pager));
    }

    @Override
    public void doLoadMore() {
        PageInfo pager = getLoadPagerManager();
        if (pager == null) {
            return;
        }
        ApiClient.getIncomeList(pager.currentPage, pager.pageSize, UserManager.getInstance().getUserToken(), startTime, endTime,
                null, serverTime, mechanismId, MASTER_TYPE, new IncomeLoadMoreCallback(this, null, pager));
    }
}
