/*
 * Adds a page of summaries from a StudySummaryModel response to the fragment's adapter with
 * addData. It ends load-more when the page is null or shorter than pageSize.
 */
package app.mine.cytalia.live;

import com.pelvelin.base_lib.model.personal.StudySummaryModel;
import com.pelvelin.base_lib.model.personal.SummaryEntity;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class SummaryLoadMoreCallback extends HttpCallback {

    public final SummaryFragment fragment;

    public SummaryLoadMoreCallback(SummaryFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        List<SummaryEntity> list = ((StudySummaryModel) response).getData();
        // The adapter is read without a null check, so it must already exist from an earlier
        // refresh.
        fragment.adapter.addData(list);
        // For example, with a pageSize of 10 a reply of 6 summaries stops further load-more.
        if (list == null || list.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
