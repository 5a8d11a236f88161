/*
 * Handles a refresh response for sent gifts. It sets up the recycler view and replaces the
 * adapter's rows with the returned orders. When an adapter exists it also shows the month income
 * from the data entity. It ends refresh with no more data when the list is empty.
 */
package app.gift.list;

import app.api.HttpCallback;

import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.giftcenter.SendGiftListFragment;
import com.pelvelin.base_lib.model.personal.GiftCenterModel;
import com.pelvelin.base_lib.model.personal.UserOrderEntity;

import java.util.List;

public class SendGiftRefreshCallback extends HttpCallback {
    public final SendGiftListFragment fragment;

    public SendGiftRefreshCallback(SendGiftListFragment fragment, BaseView baseView) {
        super(baseView);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object response) {
        GiftCenterModel model = (GiftCenterModel) response;
        GiftCenterModel.ReceiveGiftEntity data = model.getData();
        // The orders are inside the response's ReceiveGiftEntity, the same type the received-gift
        // callbacks read.
        List<UserOrderEntity> list = data.getUserOrderEntities();
        // Runs before getAdapter so the check below sees the adapter that setupRecyclerView
        // leaves.
        SendGiftListFragment.setupRecyclerView(fragment);
        if (SendGiftListFragment.getAdapter(fragment) != null) {
            SendGiftListFragment.getAdapter(fragment).setData(list);
            SendGiftListFragment.showMonthIncome(fragment, data);

        }
        // An empty first page stops load-more, and only when the fragment has a refresh layout.
        if (list == null || list.size() == 0) {
            if (fragment.smartRefreshLayout != null) {
                fragment.smartRefreshLayout.finishRefreshWithNoMoreData();
            }
        }
    }
}
