package app.gift.list;

import app.base.util.manager.PageInfo;

import c.l.a.b.a.i_2;
import c.l.a.b.e.d_2;

import com.jaltelin.qmore.module.me.fragment.giftcenter.SendGiftListFragment;

/** 下拉刷新*/
public class SendGiftRefreshListener implements d_2 {
    public final SendGiftListFragment fragment;

    public SendGiftRefreshListener(SendGiftListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(i_2 loadingHelper) {
        SendGiftListFragment.setRefreshHelper(fragment,loadingHelper);
        if (SendGiftListFragment.getPageInfo(fragment) != null) {
            PageInfo pageInfo = SendGiftListFragment.getPageInfo(fragment);
            pageInfo.currentPage = pageInfo.firstPage;
        }
        SendGiftListFragment.requestGiftPage(fragment);
    }
}
