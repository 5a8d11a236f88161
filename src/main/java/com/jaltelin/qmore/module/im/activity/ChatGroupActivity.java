/*
 * Shows the groups the logged-in user has joined as a refreshable, one-column list that is filled
 * page by page through queryMyJoinedGroups. initTitle sets up the title bar and its two-item add
 * menu, and it loads the login data that both requests need. onRefresh and onLoadMore send the
 * same paged request and differ only in which callback class gets the reply. Both callbacks
 * receive this activity, which offers noMoreData and showEmpty to end paging or to show the empty
 * layout.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;
import android.view.ViewGroup;
import app.net.ApiClient;

import app.chat.listener.ChatGroupDataAddCallback;
import app.chat.listener.ChatGroupDataCallback;
import app.chat.listener.ChatGroupMenuClick;
import app.im.adapter.JoinedGroupAdapter;
import app.ui.popupmenu.MenuItem;

import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.user.UserManager;
import app.base.util.JsonUtils;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.agegrade.BaseRefreshActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupActivity extends BaseRefreshActivity<BaseRecyclerAdapter2> {
    /**
     * Set only in initTitle; onRefresh and onLoadMore dereference it, so they depend on initTitle
     * having run first.
     */
    public LoginResultEntity loginResult;

    /**
     * Menu entries for the title bar's right icon, filled by initTitle and handed out through
     * getGroups.
     */
    public List<MenuItem> groups = new ArrayList<>();

    @Override
    public void initTitle(CustomerTitle customTitle) {
        customTitle.setTitle(getResources().getString(R.string.chat_group));
        customTitle.setRightImg(R.mipmap.ic_im_add_to);
        // Cleared first so that a second initTitle call still leaves two entries rather than four.
        groups.clear();
        groups.add(new MenuItem(getResources().getString(R.string.Search_group), R.mipmap.search_group));
        groups.add(new MenuItem(getResources().getString(R.string.im_new_group), R.mipmap.ic_im_new_group));
        customTitle.setImgRightListener(new ChatGroupMenuClick(this));
        loginResult = UserManager.getInstance();
    }


    @Override
    public BaseRecyclerAdapter2 createAdapter() {
        return new JoinedGroupAdapter(R.layout.fragment_cross_border_chat_group_item2, this);
    }

    @Override
    public void onLoadMore() {
        String userToken = loginResult.getUserToken();
        Integer userId = CommonUtils.getUserId(loginResult);
        // Page index and size come from the base class pager, so which page is fetched is decided
        // there, not here.
        Integer pageIndex = getPager().currentPage;
        Integer pageSize = getPager().pageSize;
        // The activity is passed for both constructor parameters; onRefresh builds the same
        // request but hands the reply to ChatGroupDataCallback instead.
        ChatGroupDataAddCallback chatGroupDataAddCallback = new ChatGroupDataAddCallback(this, this);
        JsonUtils.enqueue(ApiClient.getService().queryMyJoinedGroups(userToken, userId, pageIndex, pageSize), chatGroupDataAddCallback);
    }

    @Override
    public void onRefresh() {
        String userToken = loginResult.getUserToken();
        Integer userId = CommonUtils.getUserId(loginResult);
        Integer pageIndex = getPager().currentPage;
        Integer pageSize = getPager().pageSize;
        ChatGroupDataCallback chatGroupDataCallback = new ChatGroupDataCallback(this, this);
        JsonUtils.enqueue(ApiClient.getService().queryMyJoinedGroups(userToken, userId, pageIndex, pageSize), chatGroupDataCallback);

    }

    @Override
    public void initList() {
        getRefreshLayout().setBackgroundColor(getResources().getColor(R.color.color_88e6e6e6));
        setColumnCount(1);

    }

    @Override
    public boolean isEnableLoadMore() {
        return true;
    }

    @Override
    public boolean isEnableRefresh() {
        return true;
    }

    public List<MenuItem> getGroups() {
        return groups;
    }

    public static List<MenuItem> getGroups(ChatGroupActivity activity) {
        return activity.getGroups();
    }

    @Override
    public boolean isEnableAutoLoadMore() {
        return true;
    }

    /** The last page came: no more load-more. */
    public void noMoreData() {
        getRefreshLayout().finishLoadMoreWithNoMoreData();
    }

    /** No groups: says so under the list. */
    public void showEmpty() {
        // Calls noMoreData first, so an empty result also stops further load-more attempts.
        noMoreData();
        // The empty layout is inflated only once, then reused by later calls. It is attached
        // beside the refresh layout in that layout's parent rather than inside it. Inflating with
        // attachToRoot false gives it the parent's layout params before the explicit addView.
        if (emptyView == null) {
            ViewGroup parent = (ViewGroup) getRefreshLayout().getParent();
            emptyView = getLayoutInflater().inflate(R.layout.layout_no_data, parent, false);
            parent.addView(emptyView);
        }
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Null until the first showEmpty call creates it.
     */
    public View emptyView;
}
