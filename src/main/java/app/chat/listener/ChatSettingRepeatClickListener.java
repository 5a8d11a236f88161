/*
 * Routes another chat settings control's clicks to the same onViewClicked handler, with
 * ButterKnife's debounce applied first.
 */
package app.chat.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.im.activity.ChatSettingActivity;
import com.jaltelin.qmore.module.im.activity.ChatSettingActivity$$ViewInjector;

public class ChatSettingRepeatClickListener extends DebouncingOnClickListener {
    public final ChatSettingActivity activity;

    public ChatSettingRepeatClickListener(ChatSettingActivity$$ViewInjector injector, ChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Clicks arriving while an earlier debounced click is pending are dropped before this
        // method is reached.
        activity.onViewClicked(view);
    }
}
