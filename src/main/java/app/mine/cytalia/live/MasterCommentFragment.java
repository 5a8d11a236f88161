/*
 * One-column list of comments for a master, paged through ApiClient.getMasterCommentsByUser.
 * initData reads the login result and triggers auto refresh. Refresh and load-more send the
 * current page, page size and keyword, and MasterCommentRefreshCallback or
 * MasterCommentLoadMoreCallback fills the adapter. With masterId unset, no request goes out:
 * refresh shows whatever commentList holds and load-more just closes loading.
 */
package app.mine.cytalia.live;

import app.teaching.appointment.MasterCommentAdapter;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.personal.CommentEntity;

import app.net.ApiClient;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;
import app.base.util.user.UserManager;

import java.util.List;

public class MasterCommentFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {
    /**
     * Set this before the first refresh for comments to be fetched; null switches to the local
     * commentList.
     */
    public String masterId;
    public String keyword;
    public List<CommentEntity> commentList;
    /**
     * Filled in initData and read for the user token on each request, so requests depend on
     * initData having run.
     */
    public LoginResultEntity loginResult;

    public static List getCommentList(MasterCommentFragment fragment) {
        return fragment.commentList;
    }

    /**
     * Returns the list it stored, so the refresh callback can assign and read it in one step.
     */
    public static List setCommentList(MasterCommentFragment fragment, List commentList) {
        fragment.commentList = commentList;
        return commentList;
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getSpace() {
        return 20;
    }

    @Override
    public BaseRecyclerAdapter2<CommentEntity> createAdapter() {
        return new MasterCommentAdapter(R.layout.fragment_item_comment, getContext());
    }

    @Override
    public void doRefresh() {
        if (masterId == null) {
            this.initAdapter();
            adapter.setData(commentList);
            closeLoading();
            return;
        }
        // The fragment is passed both as the callback's target and as its BaseView.
        ApiClient.getMasterCommentsByUser(loginResult.getUserToken(), masterId, keyword, this.getLoadPagerManager().currentPage, this.getLoadPagerManager().pageSize, 0, new MasterCommentRefreshCallback(this, this));
    }

    @Override
    public void doLoadMore() {
        if (masterId == null) {
            closeLoading();
            return;
        }
        ApiClient.getMasterCommentsByUser(loginResult.getUserToken(), masterId, keyword, this.getLoadPagerManager().currentPage, this.getLoadPagerManager().pageSize, 0, new MasterCommentLoadMoreCallback(this, this));
    }

    @Override
    public void initData() {
        loginResult = UserManager.getLoginResult();
        //触发自动刷新
        this.triggerAutoRefresh();
    }


    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }
}
