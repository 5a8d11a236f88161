/*
 * Handles a refresh response for received gifts. It sets up the recycler view and replaces the
 * adapter's data with the returned orders. When an adapter exists it also shows the month income
 * from the same data entity. It ends refresh with no more data when the list is empty.
 */
package app.gift.list;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.giftcenter.ReceiveGiftListFragment;
import com.pelvelin.base_lib.model.personal.GiftCenterModel;
import com.pelvelin.base_lib.model.personal.UserOrderEntity;

import java.util.List;

public class ReceiveGiftRefreshCallback extends HttpCallback {
    public final ReceiveGiftListFragment fragment;

    public ReceiveGiftRefreshCallback(ReceiveGiftListFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        GiftCenterModel model = (GiftCenterModel) response;
        GiftCenterModel.ReceiveGiftEntity data = model.getData();
        List<UserOrderEntity> list = data.getUserOrderEntities();
        // Runs before the adapter lookup, so the lookup sees the adapter that setupRecyclerView
        // leaves.
        ReceiveGiftListFragment.setupRecyclerView(fragment);
        if (ReceiveGiftListFragment.getAdapter(fragment) != null) {
            ReceiveGiftListFragment.getAdapter(fragment).setData(list);
            // Month income is shown only when an adapter exists, and it uses the whole entity, not
            // just the order list.
            ReceiveGiftListFragment.showMonthIncome(fragment, data);

        }
        // An empty first page stops load-more, and only if the refresh layout exists.
        if (list == null || list.size() == 0) {
            if (fragment.smartRefreshLayout != null) {
                fragment.smartRefreshLayout.finishRefreshWithNoMoreData();
            }
        }
    }
}
