/*
 * Builds the chat tab around the IM UI kit's ConversationLayout. initView styles its title bar,
 * adds a right-hand add button backed by a three-entry popup menu, and inflates a custom header
 * with a search bar and entries for contacts, groups and interactions. Conversation clicks go to
 * an IMItemClickListener given this fragment. openConversationOf exposes the private
 * openConversation, which routes friend requests, system notices, group chats and one-to-one chats
 * to different screens. Screens started with request codes 100 and 101, and
 * ChatFragmentRefreshEvent types 100 to 103, reload the conversation list.
 */
package com.jaltelin.qmore.module.mian.fragment.wholeVersion;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.net.ApiClient;
import ui.display.DisplayUtil;

import butterknife.InjectView;

import app.fragment.listeners.IMItemClickListener;
import app.fragment.listeners.IMConversationActionListener;
import app.fragment.listeners.IMAddClickListener;
import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.PermissionRequester;
import app.ui.popupmenu.MenuItem;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.im.activity.ChatGroupActivity;
import com.jaltelin.qmore.module.im.activity.ConversationActivity;
import com.jaltelin.qmore.module.im.activity.FriendListActivity;
import com.jaltelin.qmore.module.im.activity.InteractionActivity;
import com.jaltelin.qmore.module.im.activity.SearchActivity;
import com.jaltelin.qmore.module.im.activity.SystemMessageActivity;
import com.pelvelin.base_lib.model.ExtraEntity;
import com.pelvelin.base_lib.model.im.ChatFragmentRefreshEvent;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.TIMFriendPendencyListActivity;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 聊天Tab
 */
public class IMFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.fragment_im_fl_status)
    FrameLayout flStatus;
    @InjectView(R.id.conversation_layout)
    public ConversationLayout mConversationLayout;
    private View customView;//自定义会话Header
    private TextView addressBookText;//通讯录
    private TextView groupText;//群聊
    private TextView interactionText;//互动
    /**
     * Unread badges for the three header entries; initView hides all three.
     */
    private TextView unreadAddressBook;
    private TextView unreadGroup;
    private TextView unreadInteraction;
    private ImageView addressBookIcon;
    private ImageView groupIcon;
    private ImageView interactionIcon;
    private View searchBar;
    /**
     * Entries for the title bar's add menu, in order: add friend, new group, scan QR. getMenuItems
     * hands out this list.
     */
    private List<MenuItem> popupMenuItems = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_im;
    }

    @Override
    public void initView() {
        //状态栏高度
        flStatus.getLayoutParams().height = DisplayUtil.getStatusBarHeight();
        flStatus.setBackgroundColor(getResources().getColor(R.color.white));

        //标题Bar实例
        TitleBarLayout mTitleBarLayout = (TitleBarLayout) mConversationLayout.findViewById(R.id.conversation_title);

        //标题
        mTitleBarLayout.setTitle(getResources().getString(R.string.im_title), ITitleBarLayout.POSITION.MIDDLE);
        mTitleBarLayout.setTitleColor(getResources().getColor(R.color.color_333333), ITitleBarLayout.POSITION.MIDDLE);
        // Hiding the left group leaves only the centered title and the right icon in the bar.
        mTitleBarLayout.getLeftGroup().setVisibility(View.GONE);

        //添加按钮
        mTitleBarLayout.setRightIcon(R.mipmap.ic_im_add_to);

        mTitleBarLayout.setBackgroundColor(Color.WHITE);

        //menu
        popupMenuItems.clear();
        // The list is cleared just before this, so repeated initView calls, such as those from
        // retry, keep exactly three entries.
        popupMenuItems.add(new MenuItem(getResources().getString(R.string.im_add_friend), R.mipmap.ic_im_add_friends));
        popupMenuItems.add(new MenuItem(getResources().getString(R.string.im_new_group), R.mipmap.ic_im_new_group));
        popupMenuItems.add(new MenuItem(getResources().getString(R.string.im_scan_qr), R.mipmap.ic_im_scan_qr));

        //添加
        mTitleBarLayout.setOnRightClickListener(new IMAddClickListener(IMFragment.this));


        //自定义会话Header
        mConversationLayout.getCustomContainer().removeAllViews();
        // The container is emptied first because retry calls initView again; otherwise a second
        // header would be inflated below the first. Inflating with a parent attaches the layout
        // and returns that parent, so customView is the container and the lookups below search
        // inside it.
        customView = View.inflate(getActivity(), R.layout.view_custom_conversation, mConversationLayout.getCustomContainer());
        searchBar = customView.findViewById(R.id.rl_search_bar);//搜索栏
        addressBookIcon = (ImageView) customView.findViewById(R.id.iv_im_address_book);
        addressBookText = (TextView) customView.findViewById(R.id.tv_im_address_book);
        groupIcon = (ImageView) customView.findViewById(R.id.iv_im_group);
        groupText = (TextView) customView.findViewById(R.id.tv_im_group);
        unreadAddressBook = (TextView) customView.findViewById(R.id.tv_im_unread_ab);
        unreadGroup = (TextView) customView.findViewById(R.id.tv_im_unread_group);
        unreadInteraction = (TextView) customView.findViewById(R.id.tv_im_unread_interaction);
        interactionIcon = (ImageView) customView.findViewById(R.id.iv_im_interaction);
        interactionText = (TextView) customView.findViewById(R.id.tv_im_interaction);

        //未读消息数
        unreadAddressBook.setVisibility(View.GONE);
        unreadGroup.setVisibility(View.GONE);
        unreadInteraction.setVisibility(View.GONE);

        // The icon and text of each header entry lead to the same case in onClick.
        searchBar.setOnClickListener(this);
        addressBookIcon.setOnClickListener(this);
        addressBookText.setOnClickListener(this);
        groupIcon.setOnClickListener(this);
        groupText.setOnClickListener(this);
        interactionIcon.setOnClickListener(this);
        interactionText.setOnClickListener(this);

        //初始化IM SDK基础组件
        mConversationLayout.initDefault();

        //会话点击事件
        mConversationLayout.getConversationList().setOnItemClickListener(new IMItemClickListener(IMFragment.this));

        //删除会话和取消置顶

        mConversationLayout.getConversationList().setOnItemDeleteAndTopClickListener(new IMConversationActionListener(IMFragment.this));

    }


    @Override
    public void initData() {

    }


    /**
     * 打开聊天页面
     */
    private void openConversation(ConversationInfo conversation) {//单聊和群聊都会走进这个方法

        // Types 3 and 4 are checked before isGroup, so those conversations never open a chat
        // screen; every other type opens a group or one-to-one chat.
        if (conversation.getType() == 3) {//加好友系统通知

            Class<TIMFriendPendencyListActivity> detailActivity = TIMFriendPendencyListActivity.class;

            // The pending friend requests go under the key friendPendencys in an ExtraEntity
            // passed to BaseFragment's startActivity.
            startActivity(detailActivity, new ExtraEntity("friendPendencys", conversation.getFriendPendencys()));

        } else if (conversation.getType() == 4) {//系统通知

            // Request code 100 makes onActivityResult reload the conversation list on return.
            startActivityForResult(SystemMessageActivity.class, 100);

        } else {//会话点击

            if (conversation.isGroup()) {
                String groupId = conversation.getId();
                // Group chats go through ApiClient.startGroupChat with id, title and icon list. Only one-to-one chats
                // build a ChatInfo here.
                ApiClient.startGroupChat(getActivity(), groupId, conversation.getTitle(), conversation.getIconUrlList());
            } else {
                // A one-to-one chat is described by a C2C ChatInfo passed as the chatInfo extra.
                // Request code 101 makes onActivityResult reload the list when the chat screen
                // returns.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);
                chatInfo.setId(conversation.getId());
                chatInfo.setChatName(conversation.getTitle());
                chatInfo.setHeadUrl(conversation.getIconUrlList());
                //进入聊天页面
                Intent intent = new Intent(getContext(), ConversationActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivityForResult(intent, 101);
            }
        }
    }

    @Override
    public void retry() {
        // Retry reruns the whole view setup. The clear and removeAllViews calls in initView stop
        // it from duplicating menu entries or header views.
        initView();
    }

    @Override
    public boolean useEventBus() {
        // Answers true to BaseFragment's useEventBus query; refreshChatUi is this class's only
        // @Subscribe method.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 100 and 101 reload with or without result data (the screens they open set
        // none); a scan result needs its data.
        if (data != null || 100 == requestCode || 101 == requestCode) {
            // Codes 100 and 101 do the same reload. The null check covers a result that arrives
            // after reset has cleared the layout.
            if (100 == requestCode) {
                if (null != mConversationLayout) {
                    mConversationLayout.loadConversationList();
                }
            } else if (101 == requestCode) {
                if (null != mConversationLayout) {
                    mConversationLayout.loadConversationList();
                }
            } else {
                // Any other request code with data is read as a scan result. result_type 1 shows
                // the decoded text and 2 shows a failure toast. A missing result_type reads as 0
                // and shows nothing.
                Bundle bundle = data.getExtras();

                // A result intent without extras is ignored.
                if (bundle == null) return;

                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_string");
                    Toast.makeText(getContext(), "解析结果:" + result, Toast.LENGTH_LONG).show();
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(getContext(), "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // When BaseFragment's isFastClick returns true, the click is dropped before any screen
        // opens.
        if (isFastClick(v)) return;
        switch (v.getId()) {
            case R.id.rl_search_bar://搜索栏
                startActivity(SearchActivity.class, "searchType", 2);
                break;
            case R.id.iv_im_address_book://通讯录
            case R.id.tv_im_address_book://通讯录
                startActivity(FriendListActivity.class);
                break;
            case R.id.iv_im_group://群聊
            case R.id.tv_im_group://群聊
                startActivity(ChatGroupActivity.class);
                break;
            case R.id.iv_im_interaction://消息互动
            case R.id.tv_im_interaction://消息互动
                startActivity(InteractionActivity.class);
                break;
        }
    }

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are passed unchanged to PermissionRequester.
        PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe
    public void refreshChatUi(ChatFragmentRefreshEvent msgEvent) {
        // Event types 100 to 103 trigger the same reload; any other type is ignored.
        switch (msgEvent.type) {
            case 100:
            case 101:
            case 102:
            case 103:
                if (null != mConversationLayout) {
                    mConversationLayout.loadConversationList();
                }
                break;
        }
    }

    /**
     * Returns the field itself, not a copy, so changes made through the returned list alter the
     * menu.
     */
    public static List<MenuItem> getMenuItems(IMFragment fragment) {
        return fragment.popupMenuItems;
    }

    /**
     * Static entry point for code outside this class, because openConversation is private.
     */
    public static void openConversationOf(IMFragment fragment, ConversationInfo conversation) {
        fragment.openConversation(conversation);
    }
}
