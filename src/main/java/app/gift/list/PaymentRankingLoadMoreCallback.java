/*
 * Handles a load-more response for the payment ranking. It appends the page to the fragment's
 * adapter when one exists, and stops load-more when the page is null or empty.
 */
package app.gift.list;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.personal.PaymentRankingModel;

import java.util.List;

public class PaymentRankingLoadMoreCallback extends HttpCallback {
    public final PaymentRankingListFragment fragment;

    public PaymentRankingLoadMoreCallback(PaymentRankingListFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        PaymentRankingModel model = (PaymentRankingModel) response;
        List<PaymentRankingModel.PaymentRankingEntity> data = model.getData();
        if (fragment.adapter != null) {
            // The rows are added after those already shown, in the order the response gives them.
            fragment.adapter.addData(data);
        }
        // Only an empty or missing page ends paging. Any rows at all keep load-more enabled.
        if (data == null || data.size() == 0) {
            fragment.finishLoadMoreWithNoMoreData();
        }
    }
}
