/*
 * Screen that lists note messages: initData sets the list to one column, then subscribes to the
 * queryNoteNews request built from the logged-in user's token, a fresh sign and a true flag,
 * handing the response to NoteMessageListCallback. The callback receives this activity twice; this
 * class itself never sets an adapter on the list.
 */
package com.jaltelin.qmore.module.dynamic.activity;

import app.net.ApiClient;

import butterknife.InjectView;

import dynamic.detail.callbacks.NoteMessageListCallback;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.common.CommonUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

/**
 * 消息列表
 */
public class NoteMessageListActivity extends BaseTitleActivity {

    @InjectView(R.id.note_message_list)
    public RecyclerViewFixed rvMessgaeList;

    @Override
    public int getChildLayoutId() {
        return R.layout.acivity_note_messgae_list;
    }

    @Override
    public void initData() {
        rvMessgaeList.setColumns(1);

        // Requires a logged-in user, since the result of getLoginResult is dereferenced directly.
        String userToken = UserManager.getLoginResult().getUserToken();
        String sign = CommonUtils.getSign();
        Boolean onboard = true;
        NoteMessageListCallback callback = new NoteMessageListCallback(NoteMessageListActivity.this, NoteMessageListActivity.this);

        JsonUtils.subscribe(ApiClient.getApi().queryNoteNews(userToken, sign, onboard), callback);
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitle(NoteMessageListActivity.this,R.string.Message_list,title);
    }

}
