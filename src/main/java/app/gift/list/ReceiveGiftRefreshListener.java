/*
 * Handles SmartRefreshLayout's pull-down refresh on the received-gift list. It gives the layout to
 * the fragment, resets the page info to its first page, and requests that page.
 */
package app.gift.list;

import app.base.util.manager.PageInfo;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jaltelin.qmore.module.me.fragment.giftcenter.ReceiveGiftListFragment;

public class ReceiveGiftRefreshListener implements OnRefreshListener {
    public final ReceiveGiftListFragment fragment;

    public ReceiveGiftRefreshListener(ReceiveGiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout loadingHelper) {
        // Saved before the request so the fragment holds the layout that started this refresh.
        ReceiveGiftListFragment.setRefreshHelper(fragment, loadingHelper);
        if (ReceiveGiftListFragment.getPageInfo(fragment) != null) {
            PageInfo pageInfo = ReceiveGiftListFragment.getPageInfo(fragment);
            // The reset has to come before requestGiftPage, so a refresh after several load-mores
            // starts at firstPage again.
            pageInfo.currentPage = pageInfo.firstPage;
        }
        ReceiveGiftListFragment.requestGiftPage(fragment);
    }
}
