/*
 * Handles SmartRefreshLayout's pull-up load-more on the received-gift list. It gives the layout to
 * the fragment, moves the page info one page on when page info exists, then requests that next
 * page.
 */
package app.gift.list;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.jaltelin.qmore.module.me.fragment.giftcenter.ReceiveGiftListFragment;

public class ReceiveGiftLoadMoreListener implements OnLoadMoreListener {
    public final ReceiveGiftListFragment fragment;

    public ReceiveGiftLoadMoreListener(ReceiveGiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout loadingHelper) {
        // Stored first, so the fragment holds the layout that started this load before any request
        // goes out.
        ReceiveGiftListFragment.setRefreshHelper(fragment,loadingHelper);
        if (ReceiveGiftListFragment.getPageInfo(fragment) != null) {
            // Runs before requestGiftNextPage. Swapping the two would send the request before the
            // page moves on.
            ReceiveGiftListFragment.getPageInfo(fragment).nextPage();
        }
        ReceiveGiftListFragment.requestGiftNextPage(fragment);
    }
}
