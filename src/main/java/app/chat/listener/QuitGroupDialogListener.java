/*
 * When the quit dialog is confirmed, asks the TIM SDK to leave the current group; cancel does
 * nothing.
 */
package app.chat.listener;

import app.base.util.ConfirmDialogListener;

import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity;
import com.tencent.imsdk.TIMGroupManager;

public class QuitGroupDialogListener implements ConfirmDialogListener
{
    public final ChatGroupSettingActivity activity;

    public QuitGroupDialogListener(ChatGroupSettingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void okClicked()
    {
        // This listener is handed to QuitGroupCallback, which uses its activity field to show
        // errors or close the screen.
        TIMGroupManager.getInstance().quitGroup(ChatGroupSettingActivity.getChatInfo(activity).getId(), new QuitGroupCallback(this));
    }
    @Override
    public void cancelClicked()
    {

    }
}
