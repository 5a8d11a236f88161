/*
 * Opens MenuPopup anchored to the tapped view in ChatGroupActivity and fills it with the
 * activity's group menu entries. A single click shows it, and the chosen entry is handled by
 * ChatGroupMenuItemClick.
 */
package app.chat.listener;

import android.view.View;

import com.jaltelin.qmore.module.im.activity.ChatGroupActivity;

import app.ui.text.SafeClickListener;
import app.ui.popupmenu.MenuPopup;

public class ChatGroupMenuClick extends SafeClickListener {
    public final ChatGroupActivity activity;

    public ChatGroupMenuClick(ChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {

        MenuPopup.InstanceHolder.instance.show(activity, v, ChatGroupActivity.getGroups(activity),
                new ChatGroupMenuItemClick(this));
    }
}
