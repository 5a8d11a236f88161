/*
 * Handles pull-up load-more on the sent-gift list. It gives the layout to the fragment, moves the
 * page info on by one page when page info exists, and requests the next page.
 */
package app.gift.list;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.jaltelin.qmore.module.me.fragment.giftcenter.SendGiftListFragment;

/** 上拉加载*/
public class SendGiftLoadMoreListener implements OnLoadMoreListener {
    public final SendGiftListFragment fragment;

    public SendGiftLoadMoreListener(SendGiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout loadingHelper) {
        // Stored first, so the fragment holds the layout that started this load before the
        // request.
        SendGiftListFragment.setRefreshHelper(fragment,loadingHelper);
        if (SendGiftListFragment.getPageInfo(fragment) != null) {
            // Comes before requestGiftNextPage. In the other order the request would be sent
            // before the page moves on.
            SendGiftListFragment.getPageInfo(fragment).nextPage();
        }
        SendGiftListFragment.requestGiftNextPage(fragment);
    }
}
