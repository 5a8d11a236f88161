/*
 * Handles a load-more response for the gift contribution list. It appends the returned rankings to
 * the fragment's adapter and ends paging when the page is empty.
 */
package app.gift.list;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.UserRankingModel;

import java.util.List;

public class GiftContributionLoadMoreCallback extends HttpCallback {
    public final GiftContributionListFragment fragment;

    public GiftContributionLoadMoreCallback(GiftContributionListFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserRankingModel model = (UserRankingModel) response;
        List<UserRankingModel.UserRankingEntity> list = model.getData();
        // The append is skipped when the fragment has no adapter. The end-of-data check below
        // still runs.
        if (fragment.adapter != null) {
            fragment.adapter.addData(list);
        }
        // Only a null or empty page stops further load-more. A short page that is not empty leaves
        // load-more on.
        if (list == null || list.size() == 0) {
            fragment.finishLoadMoreWithNoMoreData();
        }

    }
}
