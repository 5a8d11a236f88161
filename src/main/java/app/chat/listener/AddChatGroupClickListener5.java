/*
 * Relays the clicked view to AddChatGroupActivity.OnViewClick, where the handling for each view of
 * the add-group form lives. Its base class drops a repeated click that comes before clicks are
 * re-enabled.
 */
package app.chat.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity;
import com.jaltelin.qmore.module.im.activity.AddChatGroupActivity$$ViewInjector;

public class AddChatGroupClickListener5 extends DebouncingOnClickListener {
    public final AddChatGroupActivity activity;

    public AddChatGroupClickListener5(AddChatGroupActivity$$ViewInjector viewInjector, AddChatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnViewClick(view);
    }
}
