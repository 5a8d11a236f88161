/*
 * Lists the logged-in user's own notes in one column with no spacing between items. initData
 * starts with doRefresh. Both refresh and load-more ask UserListPresenter for the user's notes,
 * reading the user id from UserManager each time. Results arrive in showUserList, which replaces
 * the rows on page 1 and appends them on later pages. An empty page ends refresh or load-more with
 * no more data.
 */
package dynamic.note;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.fragment.BaseListFragment;
import app.base.util.user.UserManager;
import app.dynamic.note.NoteListAdapter;
import app.note.user.UserListPresenter;
import app.note.user.UserListView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;

import java.util.List;

/**
 * 当前用户动态列表
 */

public class UserNoteListFragment extends BaseListFragment<BaseRecyclerAdapter2, UserListPresenter> implements UserListView {

    /**
     * The first load uses the same path as pull-to-refresh.
     */
    @Override
    public void initData() {
        //  第一次请求
        doRefresh();
    }

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new NoteListAdapter(R.layout.item_dynamic, getContext());
    }

    @Override
    public void doRefresh() {
        // The id is read fresh from UserManager, so a user must be logged in. The request carries
        // no page number.
        getPresenter().loadNoteUsers(String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
    }

    @Override
    public void doLoadMore() {
        // Identical to doRefresh; the page is told apart later by getCurrentPage().
        getPresenter().loadNoteUsers(String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id()));
    }

    @Override
    public UserListPresenter createPresenter() {
        return new UserListPresenter();
    }

    @Override
    public void showUserList(List<NoteUserEntity> users) {
        // Page 1 resets the adapter and replaces its data; later pages are appended when an
        // adapter exists.
        if (getCurrentPage() == 1) {
            // 刷新
            initAdapter();
            ((BaseRecyclerAdapter2) adapter).setData(users);
        } else {
            // 加载更多
            if (adapter != null) {
                ((BaseRecyclerAdapter2) adapter).addData(users);
            }
        }
        // A null or empty result ends the refresh on page 1, or the load-more on later pages, with
        // no more data.
        if (users == null || users.size() == 0) {
            if (getCurrentPage() == 1) finishRefreshWithNoMoreData();
            else finishLoadMoreWithNoMoreData();
        }
    }

}
