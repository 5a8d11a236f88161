/*
 * Handles a refresh response for the gift contribution list. It resets the fragment's adapter,
 * replaces the adapter's data with the first page, and marks the list finished when that page is
 * null or empty.
 */
package app.gift.list;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.UserRankingModel;

import java.util.List;

public class GiftContributionRefreshCallback extends HttpCallback {
    public final GiftContributionListFragment fragment;

    public GiftContributionRefreshCallback(GiftContributionListFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        UserRankingModel model = (UserRankingModel) response;
        List<UserRankingModel.UserRankingEntity> list = model.getData();
        // Runs before the adapter check, so the check sees whatever adapter initAdapter leaves in
        // place.
        fragment.initAdapter();
        if (fragment.adapter != null) {
            fragment.adapter.setData(list);
        }
        // With an empty first page, refresh finishes with no more data, so no load-more follows.
        if (list == null || list.size() == 0) {
            fragment.finishRefreshWithNoMoreData();
        }
    }
}
