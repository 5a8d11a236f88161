/*
 * Runs a group video chat room's text and gift messages on top of BaseVideoChatGroupActivity,
 * which supplies the room object, the message list view, the overlay containers and the person
 * count. setupList builds the LiveMsgAdapter, announces the local user with a custom message of
 * cmd "2" and requests stored group messages, which refreshMessageList turns into the whole list.
 * Live messages arrive in doRecvRoomCustomMsg and are dispatched by cmd: "1" and "5" are chat
 * text, "2" and "3" are enter and leave notices, and "6" is a gift. Gift orders and video
 * connection orders go through ApiClient with listener objects. The static helpers take the
 * activity as their first argument and give those listener classes a way into it.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.AppContext;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.chat.member.LiveMsgAdapter;
import app.common.CommonUtils;
import app.im.wrapper.ImFacade;
import app.live.listener.ChatGroupGiftCallback2;
import app.live.listener.ChatGroupRefreshTask;
import app.live.listener.ChatGroupSendCallback;
import app.live.listener.GroupGiftSendCallback;
import app.live.listener.GroupListCallback;
import app.live.listener.PayPromptDialogListener;
import app.live.listener.VideoDurationOrderCallback;
import app.net.ApiClient;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.GiftBean;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import com.pelvelin.base_lib.model.im.TCChatEntity;
import com.pelvelin.base_lib.model.msg.LiveCustomMsgEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.liteavsdk.MLVBLiveRoomImpl;

import java.util.ArrayList;
import java.util.List;

public class VideoChatGroupActivity extends BaseVideoChatGroupActivity {
    /**
     * Stays null unless setupList runs with both views present; the methods that add single
     * messages check it before use.
     */
    public LiveMsgAdapter messageAdapter;
    /**
     * Reset to null by setupHeader and set through updateLastGroupId or setLastGroupId;
     * startVideoConnection passes it as it stands, so it can be null.
     */
    public Integer lastGroupId;

    @Override
    public void onRoomEntered() {
        // Clearing the shared handler first keeps an older refresh task from staying queued beside
        // the new one, which is scheduled 60 000 ms from now.
        stopKoufeiTask();

        AppContext.handler.postDelayed(new ChatGroupRefreshTask(this), 1000 * 60);
    }

    @Override
    public boolean isKeepScreenOn() {
        return true;
    }


    @Override
    public void sendTextMessage(String et) {
        // Sent as cmd "1", the code that doRecvRoomCustomMsg and refreshMessageList show as a chat
        // line; nothing is sent when the room object is null.
        if (getMlvbLiveRoom() != null) {
            getMlvbLiveRoom().sendRoomCustomMsg(String.valueOf(1), et, new ChatGroupSendCallback(this, et));
        }
    }


    @Override
    public void onGiftUpdated(GiftBean evt, Integer num, boolean online) {
        // Queries the group's join list with the local token and the numeric group id; the gift,
        // its count and the online flag go to GroupGiftSendCallback.
        ApiClient.queryJoinGroupList(getLoginResult().getUserToken(), getGroupEntity().getId().intValue(), 1, 100,
                (app.api.HttpCallback) new GroupGiftSendCallback(this, null, online, evt, num));

    }

    @Override
    public void onGiftReceived(GiftBean evt, Integer num, UserInfoEntity userInfo) {
        // Orders a gift for a single receiver: the member list is a JSON array holding only that
        // user's id, e.g. ["42"], and the price comes from CommonUtils.calcGiftPrice for the gift
        // and count.
        List<String> memberIds = new ArrayList<>();
        memberIds.add(String.valueOf(userInfo.getUser_id()));
        ApiClient.chooseGiftOrderCode(getLoginResult().getUserToken(), Integer.valueOf(evt.getId()),
                "video",
                "gift",
                getLoginResult().getUserInfoEntity().getUser_id(),
                Integer.valueOf(getGroupEntity().getGroup_id()),
                JsonUtils.toJson(memberIds),
                num,
                CommonUtils.calcGiftPrice(evt, num.intValue()),
                new ChatGroupGiftCallback2(this, null, evt, userInfo, num));
    }

    @Override
    public void enterRoom() {
        // The string group_id is parsed to an Integer here, as in onGiftReceived, while the
        // join-list and order calls use getId().
        prepareRoom(Integer.valueOf(getGroupEntity().getGroup_id()));
    }

    @Override
    public void setupList(RecyclerViewFixed rvMsg, SmartRefreshLayout refreshLayout) {
        // Returns before creating the adapter if either view is missing. Otherwise the list starts
        // empty, refresh and load-more are turned off, and the history request is made after the
        // enter-room message is sent.
        if (rvMsg == null || refreshLayout == null) {
            return;
        }
        rvMsg.setLayoutOrientation(RecyclerView.VERTICAL);
        messageAdapter = new LiveMsgAdapter(R.layout.item_layout_msg, this, new ArrayList<LiveCustomMsgEntity>());
        rvMsg.setAdapter(messageAdapter);

        if (getMlvbLiveRoom() != null) {
            getMlvbLiveRoom().sendRoomCustomMsg(String.valueOf(2), "enter room", null);
        }

        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        ImFacade.loadGroupCustomMessages(3, null, getGroupEntity().getGroup_id(), (com.tencent.imsdk.TIMValueCallBack) new GroupListCallback(this));

    }

    // Entry point for the history-loading callback
    public static void onHistoryMessagesLoaded(VideoChatGroupActivity activity, List list) {
        activity.refreshMessageList(list);
    }

    /**
     * Rebuilds the whole list rather than appending to it. The first item is always a type-3
     * notice from R.string.live_notice, followed by the stored messages in order: cmd 1 or 5
     * becomes a chat item, cmd 6 becomes a gift item, and any other cmd is dropped. A null or
     * empty list leaves only the notice, and the list is then scrolled to the bottom.
     */
    public final void refreshMessageList(List<MLVBLiveRoomImpl.CustomMessage> customMessageList) {
        List<LiveCustomMsgEntity> mList = new ArrayList<>();
        LiveCustomMsgEntity msgEntity = new LiveCustomMsgEntity();
        TCChatEntity entity = new TCChatEntity();
        entity.setContent(getResources().getString(R.string.live_notice));
        msgEntity.setTcChatEntity(entity);
        msgEntity.setType(3);
        mList.add(msgEntity);
        if (customMessageList != null && customMessageList.size() > 0) {
            for (int i = 0; i < customMessageList.size(); i++) {
                MLVBLiveRoomImpl.CustomMessage customMessage = customMessageList.get(i);
                int mType = Integer.valueOf(customMessage.data.cmd);
                LiveCustomMsgEntity mEntity;
                String name;
                MLVBLiveRoomImpl.LiveGiftMessageEntity giftMsg;
                TCChatEntity tcEntity;
                switch (mType) {
                    case 1:
                    case 5:
                        mEntity = CommonUtils.createMsgEntity(1);
                        // The sender is shown as the Me string for the logged-in user, otherwise
                        // as userName, or as userId when userName is empty. Example: userId "42"
                        // with an empty name shows "42".
                        name = customMessage.userId.equals(String.valueOf(getLoginResult().getUserInfoEntity().getUser_id())) ? getResources().getString(R.string.Me) : TextUtils.isEmpty(customMessage.userName) ? customMessage.userId : customMessage.userName;
                        tcEntity = new TCChatEntity();
                        tcEntity.setSenderName(name);
                        tcEntity.setContent(customMessage.data.msg);
                        tcEntity.setUserAvatar(customMessage.userAvatar);
                        mEntity.setTcChatEntity(tcEntity);
                        mList.add(mEntity);
                        break;
                    case 6:
                        mEntity = CommonUtils.createMsgEntity(2);
                        // Any exception while building a gift item skips only that item, so the
                        // remaining history still loads.
                        try {
                            name = customMessage.userId.equals(String.valueOf(getLoginResult().getUserInfoEntity().getUser_id())) ? getResources().getString(R.string.Me) : TextUtils.isEmpty(customMessage.userName) ? customMessage.userId : customMessage.userName;
                            giftMsg = JsonUtils.fromJson(customMessage.data.msg, MLVBLiveRoomImpl.LiveGiftMessageEntity.class);
                            TCChatEntity mCharEntity = new TCChatEntity();
                            mCharEntity.setSenderName(name);
                            mCharEntity.setUserAvatar(customMessage.userAvatar);
                            mEntity.setTcChatEntity(mCharEntity);
                            LiveCustomMsgEntity.TCGiftEntity tcGiftEntity = new LiveCustomMsgEntity.TCGiftEntity();
                            tcGiftEntity.setGiftUrl(giftMsg.getGiftUrl());
                            tcGiftEntity.setGiftMsg(giftMsg.getGiftMsg());
                            tcGiftEntity.setGiftNum(giftMsg.getGiftNum());
                            mEntity.setTcGiftEntity(tcGiftEntity);
                            mList.add(mEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        messageAdapter.setData(mList);
        CommonUtils.scrollToBottom(messageAdapter, 1, this.rvMsg);
    }

    @Override
    public void setupHeader(TextView tvPlayName, TextView tvClassName) {
        lastGroupId = null;

        MessageGroupEntity mEntity = getGroupEntity();
        tvPlayName.setText(mEntity.getGroup_name());
        String language = mEntity.getLanguage();
        if (AppSettings.getInstance().isTranslationEnabled() && !JsonUtils.isEmpty(language)) {
            language = JsonUtils.getLanguageName(this, language);
        }
        tvClassName.setText(language);
    }

    public static void showInsufficientCoinsDialog(VideoChatGroupActivity activity) {
        // The room is left before the confirm dialog appears, so the user is already out of it
        // whichever button is pressed; PayPromptDialogListener handles the choice.
        activity.exitRoom();
        ApiClient.showConfirmDialog(activity, "", activity.getResources().getString(R.string.No_Enough_cat_COINS_tip), activity.getResources().getString(R.string.Think_again), activity.getResources().getString(R.string.sure), new PayPromptDialogListener(activity));
    }

    public static void sendUserChatMessage(VideoChatGroupActivity activity, String userId, String text) {
        // Adds a chat line under the given userId but with the logged-in user's nickname and
        // avatar.
        activity.addChatMessage(userId, String.valueOf(activity.getLoginResult().getUserInfoEntity().getNick_name()), activity.getLoginResult().getUserInfoEntity().getAvatar(), text);
    }

    public static void displayGiftMessage(VideoChatGroupActivity activity, String userId, String nickName, String avatarUrl, String json) {
        activity.showGiftMessage(userId, nickName, avatarUrl, json);
    }

    @Override
    public void doRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
        // Parses cmd with Integer.parseInt; codes other than 1, 2, 3, 5 and 6 are ignored.
        int msgCmd = Integer.parseInt(cmd);
        LiveCustomMsgEntity msgEntity;
        TCChatEntity entity;
        switch (msgCmd) {
            case 5:
            case 1: {
                addChatMessage(userId, userName, userAvatar, message);
                break;
            }
            case 2: //用户进入房间
                // The local user's own enter notice is dropped, so users do not see their own
                // arrival in the list, in the banner or in the count.
                if (getLoginResult().getUserInfoEntity().getUser_id() == Integer.valueOf(userId)) return;
                msgEntity = CommonUtils.createMsgEntity(1);//生成消息实体
                entity = new TCChatEntity();
                entity.setUserAvatar(userAvatar);
                entity.setSenderName((TextUtils.isEmpty(userName)) ? userId : userName);
                msgEntity.setTcChatEntity(entity);
                if (TextUtils.isEmpty(userName)) {
                    entity.setContent(String.format(getResources().getString(R.string.enter_room), userId));
                } else {
                    entity.setContent(String.format(getResources().getString(R.string.enter_room), userName));
                }
                msgEntity.setTcChatEntity(entity);
                if (messageAdapter != null) {
                    messageAdapter.addMessage(msgEntity);
                }
                if (rvMsg != null && messageAdapter != null) {
                    CommonUtils.scrollToBottom(messageAdapter, 1, this.rvMsg);
                }

				/*layout_enter_or_exit_room.xml*/
                View enter = View.inflate(this, R.layout.layout_enter_or_exit_room, null);//进入房间
                // Besides the list item, an enter banner is inflated and handed to
                // JsonUtils.showEnterView with flMsgAudienceEnter. The name goes in its own
                // TextView, and the content line formats enter_room with an empty string.
                CircleImageView enter_or_exit_room_msg_iv_head = (CircleImageView) enter.findViewById(R.id.enter_or_exit_room_msg_iv_head);
                TextView enter_or_exit_room_msg_tv_name = (TextView) enter.findViewById(R.id.enter_or_exit_room_msg_tv_name);
                TextView enter_or_exit_room_msg_tv_content = (TextView) enter.findViewById(R.id.enter_or_exit_room_msg_tv_content);
                ImageLoader.loadImage(this, userAvatar, enter_or_exit_room_msg_iv_head);//用户图像
                enter_or_exit_room_msg_tv_name.setText(userName);//用户名
                if (TextUtils.isEmpty(userName)) {
                    enter_or_exit_room_msg_tv_content.setText(String.format(getResources().getString(R.string.enter_room), ""));//xxx 加入直播
                } else {
                    enter_or_exit_room_msg_tv_content.setText(String.format(getResources().getString(R.string.enter_room), ""));//xxx 加入直播
                }
                JsonUtils.showEnterView(enter, flMsgAudienceEnter);

                // Adds one to the person count, e.g. "5" becomes "6"; an empty count becomes "0",
                // not "1".
                int newPersonNum = !TextUtils.isEmpty(getPersonNum()) ? Integer.valueOf(getPersonNum()) + 1 : 0;
                setPersonNum((String.valueOf(newPersonNum)));
                break;

            case 6: {
                showGiftMessage(userId, userName, userAvatar, message);
                break;
            }
            case 3: //用户离开房间
                // As with entering, the local user's own leave notice is dropped and the count is
                // left alone.
                if (getLoginResult().getUserInfoEntity().getUser_id() == Integer.valueOf(userId)) return;
                msgEntity = CommonUtils.createMsgEntity(1);//生成消息实体
                entity = new TCChatEntity();
                entity.setUserAvatar(userAvatar);
                entity.setSenderName((TextUtils.isEmpty(userName)) ? userId : userName);
                msgEntity.setTcChatEntity(entity);
                if (TextUtils.isEmpty(userName)) {
                    entity.setContent(String.format(getResources().getString(R.string.exit_room), userId));
                } else {
                    entity.setContent(String.format(getResources().getString(R.string.exit_room), userName));
                }
                if (messageAdapter != null) {
                    messageAdapter.addMessage(msgEntity);
                }
                if (rvMsg != null && messageAdapter != null) {
                    CommonUtils.scrollToBottom(messageAdapter, 1, this.rvMsg);
                }

                // Subtracts one, e.g. "5" becomes "4". An empty count becomes "0", and the count
                // never goes below zero ("0" stays "0").
                int newPersonNum1 = !TextUtils.isEmpty(getPersonNum()) ? Math.max(0, Integer.valueOf(getPersonNum()) - 1) : 0;
                setPersonNum(String.valueOf(newPersonNum1));

                break;

            default:
                break;

        }
    }

    public final void addChatMessage(String userId, String userName, String userAvatar, String content) {
        // Builds a type-1 chat item with the sender shown as userName, or as userId when userName
        // is empty; unlike the history path, the local user is not replaced by the Me string.
        // Adding and scrolling are skipped when setupList did not create the adapter.
        LiveCustomMsgEntity msgEntity = CommonUtils.createMsgEntity(1);
        TCChatEntity entity = new TCChatEntity();
        entity.setUserAvatar(userAvatar);
        entity.setSenderName(!TextUtils.isEmpty(userName) ? userName : userId);
        entity.setContent(content);
        msgEntity.setTcChatEntity(entity);
        if (messageAdapter != null) {
            messageAdapter.addMessage(msgEntity);
        }
        if (rvMsg != null && messageAdapter != null) {
            CommonUtils.scrollToBottom(messageAdapter, 1, this.rvMsg);
        }
    }

    public final void showGiftMessage(String fromUserId, String userName, String headPic, String bigJson) {
        // Parses the gift JSON, adds a type-2 gift item and scrolls to the last position, then
        // shows a gift overlay in flMsgComing. The sender becomes the Me string when fromUserId
        // parses to the logged-in id, else userName, else fromUserId.
        MLVBLiveRoomImpl.LiveGiftMessageEntity ginfo = JsonUtils.fromJson(bigJson, MLVBLiveRoomImpl.LiveGiftMessageEntity.class);
        LiveCustomMsgEntity mEntity = CommonUtils.createMsgEntity(2);
        TCChatEntity cEntity = new TCChatEntity();
        cEntity.setSenderName(Integer.valueOf(fromUserId) == getLoginResult().getUserInfoEntity().getUser_id() ? getResources().getString(R.string.Me) : !TextUtils.isEmpty(userName) ? userName : fromUserId);
        cEntity.setUserAvatar(headPic);
        mEntity.setTcChatEntity(cEntity);
        LiveCustomMsgEntity.TCGiftEntity tcGiftEntity = new LiveCustomMsgEntity.TCGiftEntity();
        tcGiftEntity.setGiftUrl(ginfo.getGiftUrl());
        tcGiftEntity.setGiftMsg(ginfo.getGiftMsg());
        tcGiftEntity.setGiftNum(ginfo.getGiftNum());
        mEntity.setTcGiftEntity(tcGiftEntity);

        if (messageAdapter != null) {
            messageAdapter.addMessage(mEntity);
        }
        if (rvMsg != null && messageAdapter != null) {
            rvMsg.scrollToPosition(messageAdapter.getItemCount() - 1);
        }
		/*layout_gift_coming.xml*/
        View gift_msg_view = View.inflate(this, R.layout.layout_gift_coming, null);//礼物特效
        CircleImageView video_live_msg_coming_iv_head = (CircleImageView) gift_msg_view.findViewById(R.id.video_live_msg_coming_iv_head);
        TextView video_live_msg_coming_tv_nick = (TextView) gift_msg_view.findViewById(R.id.video_live_msg_coming_tv_nick);
        TextView video_live_msg_coming_tv_msgContent = (TextView) gift_msg_view.findViewById(R.id.video_live_msg_coming_tv_msgContent);
        ImageView video_live_msg_coming_iv_giftPic = (ImageView) gift_msg_view.findViewById(R.id.video_live_msg_coming_iv_giftPic);
        TextView video_live_msg_coming_tv_anim_giftCount = (TextView) gift_msg_view.findViewById(R.id.video_live_msg_coming_tv_anim_giftCount);


        ImageLoader.loadImage(this, headPic, video_live_msg_coming_iv_head);
        ImageLoader.loadImage(this, ginfo.getGiftUrl(), video_live_msg_coming_iv_giftPic);
        video_live_msg_coming_tv_nick.setText(userName);
        video_live_msg_coming_tv_msgContent.setText(ginfo.getGiftMsg());
        // The count label starts at "x1"; JsonUtils.showGiftView receives that label together with
        // the gift's own count from the JSON.
        int gitfNum = 1;
        video_live_msg_coming_tv_anim_giftCount.setText("x" + gitfNum);

        JsonUtils.showGiftView(gift_msg_view, flMsgComing, video_live_msg_coming_tv_anim_giftCount, ginfo.getGiftNum());
    }


    /**
     * Collects receiver ids as strings and leaves out the logged-in user. With onlineOnly false
     * the ids come from getUserList(), otherwise from filteredList. Example: user list ids 7, 12
     * and 15 with logged-in id 12 give ["7", "15"].
     */
    public List<String> getMemberIds(boolean onlineOnly, List<MessageJoinGroupListModel
            .MessageJoinGroupEntity
            .MessageJoinGroupEntitiesBean> filteredList, int totalNum) {
        List<String> strings = new ArrayList<>();
        if (!onlineOnly) {
            for (int i = 0; i < getUserList().size(); i++) {
                UserInfoEntity userInfo = (UserInfoEntity) getUserList().get(i);
                if (userInfo.getUser_id() != getLoginResult().getUserInfoEntity().getUser_id()) {
                    strings.add(String.valueOf(userInfo.getUser_id()));
                }
            }
        } else {
            for (int i = 0; i < filteredList.size(); i++) {
                int user_id = filteredList.get(i).getUser_id();
                if (user_id != getLoginResult().getUserInfoEntity().getUser_id()) {
                    strings.add(String.valueOf(user_id));
                }
            }
        }

        return strings;
    }

    /**
     * Stores and returns the same value, so a caller can assign it and use it in one expression.
     */
    public static Integer updateLastGroupId(VideoChatGroupActivity activity, Integer value) {
        activity.lastGroupId = value;
        return value;
    }

    public static void startVideoConnection(VideoChatGroupActivity activity) {
        // Places a "video_connection" order for the local user in this group with lastGroupId as
        // last stored; VideoDurationOrderCallback handles the reply.
        ApiClient.placeVideoChatOrder(activity.getLoginResult().getUserToken(),
                activity.getLoginResult().getUserInfoEntity().getUser_id(),
                activity.getGroupEntity().getId().intValue(),
                activity.lastGroupId,
                "video_connection",
                new VideoDurationOrderCallback(activity, null));
    }


    @Override
    public void stopKoufeiTask() {
        // removeCallbacksAndMessages(null) empties the whole AppContext.handler queue, not just
        // the task posted in onRoomEntered, so anything else posted on that handler is cancelled
        // too.
        AppContext.handler.removeCallbacksAndMessages(null);
    }

    public static void setLastGroupId(VideoChatGroupActivity activity, Integer value) {
        // Same as updateLastGroupId, without the return value.
        activity.lastGroupId = value;
    }

    // ---- the names this room's helpers reach it by ----

    public static void addCustomMessages(VideoChatGroupActivity activity, List<MLVBLiveRoomImpl.CustomMessage> messages) {
        // Rebuilds the list exactly as the history callback does, with the notice first.
        activity.refreshMessageList(messages);
    }

    public static void addRemoteChatMessage(VideoChatGroupActivity activity, String userId, String userName,
                                            String userAvatar, String content) {
        // Adds a chat line with the sender's own name and avatar, unlike sendUserChatMessage,
        // which uses the logged-in user's.
        activity.addChatMessage(userId, userName, userAvatar, content);
    }
}
