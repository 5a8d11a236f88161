package app.gift.list;

import app.base.util.manager.PageInfo;

import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

import com.jaltelin.qmore.module.me.fragment.giftcenter.ReceiveGiftListFragment;

public class ReceiveGiftRefreshListener implements d_2 {
    public final ReceiveGiftListFragment fragment;

    public ReceiveGiftRefreshListener(ReceiveGiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 loadingHelper) {
        ReceiveGiftListFragment.setRefreshHelper(fragment, loadingHelper);
        if (ReceiveGiftListFragment.getPageInfo(fragment) != null) {
            PageInfo pageInfo = ReceiveGiftListFragment.getPageInfo(fragment);
            pageInfo.currentPage = pageInfo.firstPage;
        }
        ReceiveGiftListFragment.requestGiftPage(fragment);
    }
}
