/*
 * Lists the user's friends under a titled bar. initData asks ImFacade for the friend list. The
 * callback receives this activity, whose public contactListView it can reach. Tapping the search
 * text passes a fast-click check and then opens SearchActivity with the extra searchType set to 2.
 */
package com.jaltelin.qmore.module.im.activity;

import app.common.CommonUtils;
import android.view.View;

import butterknife.InjectView;
import butterknife.OnClick;

import app.chat.listener.FriendListLoadCallback;
import app.im.wrapper.ImFacade;
import app.base.lib.util.ClickUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactListView;

public class FriendListActivity extends BaseTitleActivity {
    @InjectView(R.id.friend_list_ContactListView)
    public ContactListView contactListView;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_friend_list;
    }

    @Override
    public void initTitle(CustomerTitle titleBar) {
        CommonUtils.setTitle(this, R.string.Friends_list, titleBar);
    }

    @Override
    public void initData() {
        //拉取好友列表
        ImFacade.getFriendList(new FriendListLoadCallback(this));
    }

    @OnClick(R.id.friend_list_tv_search)
    public void onViewClicked(View view) {
        // Repeated fast taps on the search view return early, so only one SearchActivity is
        // opened.
        if (ClickUtils.isFastClick(view))return;
        // The extra is named "searchType", and this screen always passes 2.
        startActivity(SearchActivity.class,"searchType",2);
    }
}
