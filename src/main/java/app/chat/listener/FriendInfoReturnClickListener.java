/*
 * Passes debounced clicks on the friend information screen's return control to its onReturnClick
 * handler.
 */
package app.chat.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.im.activity.FriendInformationActivity;
import com.jaltelin.qmore.module.im.activity.FriendInformationActivity$$ViewInjector;

public class FriendInfoReturnClickListener extends DebouncingOnClickListener {
    public final FriendInformationActivity activity;

    public FriendInfoReturnClickListener(FriendInformationActivity$$ViewInjector injector, FriendInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class filters rapid repeat taps, so this runs once per accepted click with the
        // clicked view.
        activity.onReturnClick(view);
    }
}
