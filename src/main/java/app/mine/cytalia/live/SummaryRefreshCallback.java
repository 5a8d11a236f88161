/*
 * Replaces the summary list with the first page from a StudySummaryModel response, after calling
 * initAdapter. It stops paging when fewer than pageSize items, or none, arrive.
 */
package app.mine.cytalia.live;

import com.pelvelin.base_lib.model.personal.StudySummaryModel;
import com.pelvelin.base_lib.model.personal.SummaryEntity;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

public class SummaryRefreshCallback extends HttpCallback {

    public final SummaryFragment fragment;

    public SummaryRefreshCallback(SummaryFragment fragment, BaseView v) {
        super(v);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        List<SummaryEntity> summaryEntityList = ((StudySummaryModel) response).getData();
        // initAdapter runs first because the adapter is used on the next line without a null
        // check.
        fragment.initAdapter();
        fragment.adapter.setData(summaryEntityList);
        // For example, with a pageSize of 10 a null list or 3 summaries ends paging, while a full
        // page of 10 leaves it open.
        if (summaryEntityList == null || summaryEntityList.size() < fragment.getLoadPagerManager().pageSize) {
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
