/*
 * Renames the current group with the text entered in the name dialog, sending the change through
 * the TIM SDK.
 */
package app.chat.listener;

import input.InputCallback;

import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity;
import com.tencent.imsdk.TIMGroupManager;

public class GroupNameDialogListener implements InputCallback
{
    public final ChatGroupSettingActivity activity;

    public GroupNameDialogListener(ChatGroupSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void okClicked(String content)
    {
        final TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(
                ChatGroupSettingActivity.getChatInfo(activity).getId());
        // The entered text is set as given; it is not trimmed or checked for empty here.
        param.setGroupName(content);
        // The outcome goes to GroupNameModifyCallback, which reaches the screen through this
        // listener's activity field.
        TIMGroupManager.getInstance().modifyGroupInfo(param, new GroupNameModifyCallback(this));
    }
}
