/*
 * Handles pull-down refresh on the sent-gift list. It gives the layout to the fragment, puts the
 * page info back to its first page, and requests that page.
 */
package app.gift.list;

import app.base.util.manager.PageInfo;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.jaltelin.qmore.module.me.fragment.giftcenter.SendGiftListFragment;

/** 下拉刷新*/
public class SendGiftRefreshListener implements OnRefreshListener {
    public final SendGiftListFragment fragment;

    public SendGiftRefreshListener(SendGiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout loadingHelper) {
        // Saved before the request so the fragment holds the layout that started this refresh.
        SendGiftListFragment.setRefreshHelper(fragment,loadingHelper);
        if (SendGiftListFragment.getPageInfo(fragment) != null) {
            PageInfo pageInfo = SendGiftListFragment.getPageInfo(fragment);
            // Resetting here means a refresh after several load-mores fetches firstPage, not the
            // last page reached.
            pageInfo.currentPage = pageInfo.firstPage;
        }
        SendGiftListFragment.requestGiftPage(fragment);
    }
}
