/*
 * Search screen for either friends or groups, chosen by the "searchType" intent extra: 2 means
 * friends and 1 means groups. initView reads the mode and sets the query hint. initData reads
 * searchType to build either a friend adapter or a group adapter, so it relies on initView having
 * run first. Tapping the search row sends the typed text to friend search or group search, with
 * callbacks that hold this activity. Static accessors give those callbacks the adapter to fill.
 */
package com.jaltelin.qmore.module.im.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import app.chat.listener.SearchFriendCallback;
import app.chat.listener.SearchGroupCallback;
import app.chat.listener.SearchQueryListener;
import app.im.adapter.LiveGroupAdapter;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.adapter.FriendSearchAdapter;
import com.jaltelin.qmore.widget.EmptyView;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerSearchTitle;


import java.util.ArrayList;

public class SearchActivity extends BaseActivity {
    @InjectView(R.id.search_title)
    public CustomerSearchTitle searchTitle;
    @InjectView(R.id.empty)
    public EmptyView empty;
    @InjectView(R.id.input_edt_tv)
    public TextView inputEdtTv;
    @InjectView(R.id.search_lay_phone)
    public LinearLayout searchLayPhone;

    @InjectView(R.id.rv_search_result)
    public RecyclerViewFixed rvSearchResult;


    public FriendSearchAdapter searchAdapter;// 好友搜索列表
    public LoginResultEntity loginResult;
    /**圈儿*/
    public LiveGroupAdapter groupAdapter;
    public int searchType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initData() {

        loginResult = UserManager.getLoginResult();
        // -1, meaning the extra was absent, leaves both adapters null. Any value other than -1 and
        // 2, including 1, gets the group adapter.
        if (searchType != -1) {
            if (searchType == 2) {
                searchAdapter = new FriendSearchAdapter(this);
                rvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvSearchResult.setAdapter(searchAdapter);
            } else {
                // The group adapter starts with an empty list, and results are added later.
                groupAdapter = new LiveGroupAdapter(R.layout.fragment_cross_border_chat_group_item2, this, new ArrayList<>());
                rvSearchResult.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvSearchResult.setAdapter(groupAdapter);
            }

        }

        searchTitle.setOnQueryTextListener(new SearchQueryListener(this));




    }

    @Override
    public void initView() {
        // -1 is the default when no extra is present. The hint falls back to the group text for
        // every value except 2.
        searchType = this.getIntent().getIntExtra("searchType",-1);
        if (searchType==2){
            searchTitle.setQueryHint(getResources().getString(R.string.add_friend));
        }else {
            searchTitle.setQueryHint(getResources().getString(R.string.chat_group));
        }


    }

    @OnClick(R.id.search_lay_phone)
    public void onSearch(){
        // Only 2 and 1 send a request; for any other type, including -1, the tap does nothing.
        if (searchType==2){
            String nickName  = inputEdtTv.getText().toString();
            JsonUtils.beforeRequest(this);
            SearchFriendCallback callback = new SearchFriendCallback(SearchActivity.this,this,nickName);
            JsonUtils.request(ApiClient.getService().searchUsers(nickName), callback);//搜索好友


        }else  if (searchType==1){
            String groupName = inputEdtTv.getText().toString();
            JsonUtils.beforeRequest(this);
            // Group search sends the user token from loginResult, which initData loads before any
            // tap.
            ApiClient.searchGroup(loginResult.getUserToken(), groupName, new SearchGroupCallback(this,this));//搜索群组

        }
    }

    /**
     * Null unless searchType was 2, because only friend mode creates this adapter.
     */
    public static FriendSearchAdapter getSearchAdapter(SearchActivity searchActivity) {
        return searchActivity.searchAdapter;
    }

    /**
     * Null when searchType is -1 or 2, because only other types create the group adapter.
     */
    public static LiveGroupAdapter getGroupAdapter(SearchActivity searchActivity) {
        return searchActivity.groupAdapter;
    }

}
