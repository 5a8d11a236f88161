/*
 * Shows the chat_group_create_item_public item on the add-group form while the switch is checked.
 * When unchecked, GONE removes it from the layout so its space collapses.
 */
package app.chat.listener;

import android.view.View;
import android.widget.CompoundButton;

import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;

/**
 * 公有选择监听
 */
public class PublicCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddChatGroupActivity activity;

    public PublicCheckedListener(AddChatGroupActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        activity.chat_group_create_item_public.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
