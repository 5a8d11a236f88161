/*
 * Forwards a debounced click to the set-password activity's onViewClicked.
 * DebouncingOnClickListener ignores further clicks until the main thread re-enables it, then calls
 * doClick.
 */
package app.me.settings.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.activity.setting.SetPasswordActivity;
import com.jaltelin.qmore.module.me.activity.setting.SetPasswordActivity$$ViewInjector;

public class SetPasswordClickListener4 extends DebouncingOnClickListener {

    public final SetPasswordActivity activity;

    public SetPasswordClickListener4(SetPasswordActivity$$ViewInjector sink, SetPasswordActivity target) {
        this.activity = target;
    }

    @Override
    public void doClick(View v) {
        // The view itself is handed over, so the activity chooses the action, and this listener
        // adds no logic.
        activity.onViewClicked(v);
    }
}
