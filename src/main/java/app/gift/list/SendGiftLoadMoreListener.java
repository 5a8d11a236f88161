package app.gift.list;

import c.l.a.b.a.i_2;
import c.l.a.b.e.b_2;

import com.jaltelin.qmore.module.me.fragment.giftcenter.SendGiftListFragment;

/** 上拉加载*/
public class SendGiftLoadMoreListener implements b_2 {
    public final SendGiftListFragment fragment;

    public SendGiftLoadMoreListener(SendGiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(i_2 loadingHelper) {
        SendGiftListFragment.setRefreshHelper(fragment,loadingHelper);
        if (SendGiftListFragment.getPageInfo(fragment) != null) {
            SendGiftListFragment.getPageInfo(fragment).nextPage();
        }
        SendGiftListFragment.requestGiftNextPage(fragment);
    }
}
