package com.jaltelin.qmore.module.im.fragment;

import android.view.ViewGroup;
import android.widget.TextView;

import app.base.lib.ui.fragment.BaseFragment;
import app.base.util.user.UserManager;
import app.chat.listener2.ChatSettingClickListener;
import app.chat.listener2.FinishClickListener;
import app.chat.listener2.GroupMembersCallback;
import app.chat.listener2.MessageItemListener;
import app.im.wrapper.ChatStyle;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.TutorClassMessageData;
import com.pelvelin.base_lib.model.im.ChatFragmentRefreshEvent;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.CustomInfoUtils;
import com.tencent.qcloud.tim.uikit.modules.message.customHandler.RedPackageMsgHandler;
import com.tencent.qcloud.tim.uikit.modules.message.GiftMessageBean;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.RedPackageMessage;
import com.tencent.qcloud.tim.uikit.modules.message.VideoCallMessageData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * The chat screen of one conversation (the "chatInfo" argument): the kit's chat view styled by
 * ChatStyle, its back button closing the screen, its settings button opening the chat's settings,
 * taps on avatars opening profiles. The app's custom messages (calls, classes, gifts, red packets)
 * are drawn as a line each. It reloads when the history is cleared and closes when the friend is
 * deleted or the group left.
 */
public class ChatFragment extends BaseFragment {

    /** The customer-service account that joins each private-education consultation group. */
    public static final String SERVICE_USER_ID = "9099";

    public ChatLayout mChatLayout;
    public ChatInfo mChatInfo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public boolean useButterKnife() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        mChatInfo = (ChatInfo) getArguments().getSerializable("chatInfo");
        mChatLayout = mContainer.findViewById(R.id.chat_layout);
        mChatLayout.initDefault();
        ChatStyle.applyChatStyle(mChatLayout);
        TitleBarLayout titleBar = mChatLayout.getTitleBar();
        titleBar.setOnLeftClickListener(new FinishClickListener(this));
        titleBar.setRightIcon(R.mipmap.chat_setting);
        titleBar.setOnRightClickListener(new ChatSettingClickListener(this, mChatInfo.getId()));
        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageItemListener(this));
        mChatLayout.getMessageLayout().setOnCustomMessageDrawListener(this::drawCustomMessage);
        mChatLayout.setChatInfo(mChatInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(ChatFragmentRefreshEvent event) {
        if (event.type == 100) {
            mChatLayout.loadMessages();
        } else if ((event.type == 101 || event.type == 102) && getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
        super.onDestroyView();
    }

    /** One line for an app's custom message; false leaves messages of no known kind as they came. */
    public boolean drawCustomMessage(ViewGroup parent, MessageInfo info) {
        final TextView line = new TextView(parent.getContext());
        final boolean[] known = {true};
        CustomInfoUtils.jxCustomInfo(info.getExtra(), new CustomInfoUtils.OnBackMsgInfoListener() {
            @Override
            public void onGiftMsgInfo(GiftMessageBean gift) {
                line.setText(getString(R.string.im_msg_gift, gift.getGiftName(), gift.getNum()));
            }

            @Override
            public void onRedPackageMsgInfo(RedPackageMessage redPackage) {
                android.widget.LinearLayout packet = new android.widget.LinearLayout(parent.getContext());
                RedPackageMsgHandler.redPackageMsgShow(packet, line, redPackage, info);
                line.setText(getString(R.string.im_msg_red_package, redPackage.getRemarks()));
                packet.addView(line);
                parent.addView(packet);
            }

            @Override
            public void onVideoCallMsgInfo(VideoCallMessageData call) {
                line.setText(R.string.im_msg_video_call);
            }

            @Override
            public void onVideoClassMsgInfo(VideoCallMessageData call) {
                line.setText(R.string.im_msg_video_class);
            }

            @Override
            public void onOneOnFourClassMsgInfo(TutorClassMessageData tutorClass) {
                line.setText(R.string.im_msg_video_class);
            }

            @Override
            public void onLocationMsgInfo() {
                known[0] = false;
            }

            @Override
            public void onMingPianMsgInfo() {
                known[0] = false;
            }

            @Override
            public void onCustomMessage() {
                known[0] = false;
            }
        });
        if (known[0] && line.getText().length() > 0) {
            if (line.getParent() == null) {
                parent.addView(line);
            }
            return true;
        }
        return false;
    }

    public static ChatInfo getChatInfo(ChatFragment fragment) {
        return fragment.mChatInfo;
    }

    /**
     * A private-education consultation group ("wjcs" + student + teacher) has no settings screen:
     * its members are fetched and the teacher's page opens (GroupMembersCallback).
     */
    public static void openWjcsChat(ChatFragment fragment) {
        TIMGroupManager.getInstance().getGroupMembers(fragment.mChatInfo.getId(), new GroupMembersCallback(fragment));
    }

    /**
     * The teacher of a consultation group: the member who is neither the logged-in user nor the
     * customer service; the group's owner when there is no such member.
     */
    public static String findOwnerId(ChatFragment fragment, List members) {
        String self = UserManager.getLoginResult() == null || UserManager.getLoginResult().getUserInfoEntity() == null
                ? null : String.valueOf(UserManager.getLoginResult().getUserInfoEntity().getUser_id());
        String owner = null;
        if (members != null) {
            for (Object o : members) {
                TIMGroupMemberInfo member = (TIMGroupMemberInfo) o;
                if (!member.getUser().equals(self) && !SERVICE_USER_ID.equals(member.getUser())) {
                    return member.getUser();
                }
                if (member.getRole() == TIMGroupMemberInfo.TIM_GROUP_MEMBER_ROLE_OWNER) {
                    owner = member.getUser();
                }
            }
        }
        return owner;
    }
}
