/*
 * Debounced ButterKnife click listener bound to a ChatGroupSettingActivity view. A tap calls the
 * activity's onViewClicked with that view, and quick repeat clicks are dropped by
 * DebouncingOnClickListener before doClick runs.
 */
package app.chat.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity;
import com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity$$ViewInjector;

public class ChatGroupSettingFirstClick extends DebouncingOnClickListener {
    public final ChatGroupSettingActivity activity;

    public ChatGroupSettingFirstClick(ChatGroupSettingActivity$$ViewInjector target, ChatGroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
