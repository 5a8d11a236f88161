package app.gift.list;

import c.l.a.b.a.i_2;
import c.l.a.b.e.b_2;

import com.jaltelin.qmore.module.me.fragment.giftcenter.ReceiveGiftListFragment;

public class ReceiveGiftLoadMoreListener implements b_2 {
    public final ReceiveGiftListFragment fragment;

    public ReceiveGiftLoadMoreListener(ReceiveGiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 loadingHelper) {
        ReceiveGiftListFragment.setRefreshHelper(fragment,loadingHelper);
        if (ReceiveGiftListFragment.getPageInfo(fragment) != null) {
            ReceiveGiftListFragment.getPageInfo(fragment).nextPage();
        }
        ReceiveGiftListFragment.requestGiftNextPage(fragment);
    }
}
