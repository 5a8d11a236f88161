/*
 * Handles the HTTP response for a page of sent-gift orders. It appends the page's UserOrderEntity
 * rows to the fragment's adapter. When the page comes back null or empty, it tells the fragment's
 * refresh layout that paging has ended.
 */
package app.gift.list;

import app.api.HttpCallback;
import app.ui.BaseView;

import com.jaltelin.qmore.module.me.fragment.giftcenter.SendGiftListFragment;
import com.pelvelin.base_lib.model.personal.GiftCenterModel;
import com.pelvelin.base_lib.model.personal.UserOrderEntity;

import java.util.List;

public class SendGiftListCallback extends HttpCallback<GiftCenterModel> {

    /**
     * Fragment whose adapter and smartRefreshLayout receive each page.
     */
    public final SendGiftListFragment fragment;

    public SendGiftListCallback(SendGiftListFragment fragment, BaseView view) {
        super(view);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GiftCenterModel model) {
        // getData() is used without a null check, so every successful model must carry a data
        // object.
        GiftCenterModel.ReceiveGiftEntity data = model.getData();
        List<UserOrderEntity> list = data.getUserOrderEntities();


        // Rows are always appended, never replaced, and a null adapter just skips them; the
        // end-of-paging check below still runs.
        if (SendGiftListFragment.getAdapter(fragment) != null) {
            SendGiftListFragment.getAdapter(fragment).addData(list);
        }

        // A null or empty page is the only case that calls finishLoadMoreWithNoMoreData() on the refresh layout.
        if (list == null || list.size() == 0) {
            if ( fragment.smartRefreshLayout != null) {
                fragment.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
}
