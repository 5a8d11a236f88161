/*
 * One-column notice list for the logged-in user, paged through ApiClient.queryMasterNotices.
 * initData triggers auto refresh. Refresh and load-more each read the login result again and send
 * the current page and page size with the token and user id. Results go to
 * MasterNoticeRefreshCallback or MasterNoticeLoadMoreCallback.
 */
package app.mine.cytalia.live;

import app.teaching.appointment.MasterNoticeAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.push.MasterNoticeModel;

import app.net.ApiClient;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;

/**
 * Description:我的-通知
 */
public class MasterNoticeFragment extends BaseAdapterFragment<BaseRecyclerAdapter2<MasterNoticeModel.MasterNoticeEntity>> {
    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public BaseRecyclerAdapter2<MasterNoticeModel.MasterNoticeEntity> createAdapter() {
        return new MasterNoticeAdapter(R.layout.item_personal_msg, getContext());
    }

    @Override
    public void doRefresh() {
        // Read on every call rather than cached, so each request uses the login result current at
        // that moment.
        LoginResultEntity loginResult = UserManager.getLoginResult();
        // The fragment is passed both as the callback's target and as its BaseView.
        ApiClient.queryMasterNotices(this.getLoadPagerManager().currentPage, this.getLoadPagerManager().pageSize, loginResult.getUserToken(), null, CommonUtils.getUserId(loginResult), null,
                new MasterNoticeRefreshCallback(this, this));
    }

    @Override
    public void doLoadMore() {
        LoginResultEntity loginResult = UserManager.getLoginResult();
        int pageSize = this.getLoadPagerManager().pageSize;
        ApiClient.queryMasterNotices(this.getLoadPagerManager().currentPage, pageSize, loginResult.getUserToken(), null, CommonUtils.getUserId(loginResult), null,
                new MasterNoticeLoadMoreCallback(this, this));
    }

    @Override
    public void initData() {
        //触发自动刷新
        this.triggerAutoRefresh();
    }

}
