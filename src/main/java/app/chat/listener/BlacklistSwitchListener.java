/*
 * Turns each toggle of the chat settings blacklist switch into an ImFacade add or remove call for
 * the current chat's id.
 */
package app.chat.listener;

import android.widget.CompoundButton;

import app.im.wrapper.ImFacade;

import com.jaltelin.qmore.module.im.activity.ChatSettingActivity;

import java.util.ArrayList;
import java.util.List;

public class BlacklistSwitchListener implements CompoundButton.OnCheckedChangeListener
{
    public final ChatSettingActivity activity;

    public BlacklistSwitchListener(ChatSettingActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton btn, boolean isChecked)
    {
        List<String> stringList = new ArrayList<String>();
        // The single chat id, converted with String.valueOf, goes into a one-element list because
        // both facade calls take a list of ids.
        stringList.add(String.valueOf(ChatSettingActivity.getChatInfo(activity).getId()));

        // Checked adds and unchecked removes; no result is read here, so the switch stays as
        // toggled either way.
        if (isChecked)
            ImFacade.addBlackList(stringList);
        else
            ImFacade.removeBlackList(stringList);
    }
}
